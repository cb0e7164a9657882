/*
 * Gathers Compose-side helpers in one object: constant animation bounds and Material token
 * choices, a search ranking routine, view-tree walks, continuation wrappers, and composable
 * functions for a tab row and an overlay host. Ranking runs from fuzzyMatchScore into
 * matchTokenIndex and transliterateCyrillic. It scores 0 to 2 for direct matches, 3 to 5 after
 * transliteration, and 6 for a near match. findRootView combines two findTagDepth walks with
 * getComposeViewContext to choose a view. The composables read a slot with K, compare it with the
 * empty marker i50.a and store a replacement with g0, so the order of those reads must stay fixed;
 * the members after createUnintercepted only forward to earlier ones under other names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import android.app.Activity
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.graphics.Color
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.lifecycle.ViewModelProvider.Factory
import com.lornetor.app.R
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.math.abs
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

object ComposeUtils2 {
    /**
     * A computed getter, not a stored field, so it reads SeparatorChars on each access even though
     * that array is declared further down; each access returns a new copy.
     */
    private val SEPARATORS: CharArray
        get() = ComposeUtils2.SeparatorChars.copyOf(ComposeUtils2.SeparatorChars.size)

    const val UNSET_INDEX = 0

    /**
     * Uses System.identityHashCode, so the result ignores any overridden hashCode; distinct
     * objects can still share a value.
     */
    @JvmStatic
    fun hexIdentity(obj: Any?): String {
        val hexString = Integer.toHexString(System.identityHashCode(obj))
        return hexString
    }

    const val DEFAULT_INDEX = 0

    @JvmStatic
    fun isSameLong(a: Long, b: Long): Boolean {
        return (a == b)
    }

    @JvmStatic
    fun isSameLongValue(a: Long, b: Long): Boolean {
        return (a == b)
    }

    /**
     * With every component at positive infinity, any finite component lies below it; the Min
     * vectors below mirror this with negative infinity.
     */
    @JvmField
    val MaxCornerRadius = AnimationVector1D(Float.POSITIVE_INFINITY)

    @JvmField
    val MaxSize2D: AnimationVector2D = AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

    @JvmField
    val MaxSize3D: AnimationVector3D = AnimationVector3D(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )

    @JvmField
    val MaxSize4D: AnimationVector4D = AnimationVector4D(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )

    @JvmField
    val MinCornerRadius = AnimationVector1D(Float.NEGATIVE_INFINITY)

    @JvmField
    val MinSize2D: AnimationVector2D = AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    @JvmField
    val MinSize3D: AnimationVector3D = AnimationVector3D(
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )

    @JvmField
    val MinSize4D: AnimationVector4D = AnimationVector4D(
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )

    /**
     * FullShape further down is initialized from this field, and object properties initialize in
     * declaration order, so this one must stay above it.
     */
    @JvmField
    val DefaultShape: ShapeKeyTokens = ShapeKeyTokens.CornerFull

    const val DefaultAlpha = 1.0f

    @JvmField
    val DefaultEntry = PlatformTextStyle(null, PlatformParagraphStyle())

    @JvmField
    val ContainerHighestColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SurfaceContainerHighest

    @JvmField
    val SurfaceVariantColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SurfaceVariant

    const val DefaultScale = 1.0f

    const val DefaultStrokeWidth: Float = 3.0f

    const val SmallPadding: Float = 6.0f

    const val DisabledAlpha = 0.38f

    @JvmField
    val ContainerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SurfaceContainer

    const val SmallIconSize = 8.0f

    const val LargeIconSize = 24.0f

    @JvmField
    val MediumShape: ShapeKeyTokens = ShapeKeyTokens.CornerMedium

    @JvmField
    val SmallShape: ShapeKeyTokens = ShapeKeyTokens.CornerExtraSmall

    @JvmField
    val FullShape: ShapeKeyTokens = DefaultShape

    /**
     * Instances of uf0 supply their own text. For any other continuation the template calls its
     * toString and appends the identity hash. If that toString throws, runCatching falls back to
     * the class name plus the same hash.
     */
    @JvmStatic
    fun safeToString(continuation: Continuation<Any?>): String {
        if (continuation is uf0) {
            return continuation.toString()
        }
        return runCatching { "$continuation@${hexIdentity(continuation)}" }
            .getOrElse { continuation.javaClass.name + "@" + hexIdentity(continuation) }
    }

    /**
     * Has zero elements, so one shared instance can be handed out without any caller being able to
     * change its contents.
     */
    @JvmField
    val EmptyStackTrace = emptyArray<StackTraceElement>()

    /**
     * Lower is better and null means no match. Example with lowercase Cyrillic text "москва центр"
     * and query "moskva": the direct check fails, transliteration gives "moskva centr",
     * matchTokenIndex returns 0 and the result is 3. Matching is case-sensitive throughout, since
     * nothing here changes letter case.
     */
    @JvmStatic
    fun fuzzyMatchScore(text: String, query: String): Int? {
        val exactMatch = matchTokenIndex(text, query)
        if (exactMatch != null) return exactMatch

        val lowerText = transliterateCyrillic(text)
        val lowerQuery = transliterateCyrillic(query)
        // True when either side held a letter that transliteration rewrites; when neither did, the
        // check below would only repeat the first one, so it is skipped.
        val lowerTextMatch = lowerText != text || lowerQuery != query
        if (lowerTextMatch) {
            val candidates = LinkedHashSet<String>()
            candidates.add(lowerQuery)
            // Also tries the query with "ks" written as "x", so a transliterated "aleksandr"
            // matches Latin text "alexandr"; no Cyrillic letter transliterates to "x", so this
            // variant only helps against Latin text.
            candidates.add(lowerQuery.replace("ks", "x"))
            val matches = candidates.mapNotNull { matchTokenIndex(lowerText, it) }
            val bestRank = matches.minOrNull()
            // Shifts the best direct rank (0 to 2) up into 3 to 5, so any transliterated match
            // ranks below every untransliterated one.
            if (bestRank != null) return bestRank + 3
        }

        // Queries of one or two characters get no edit-distance step and end here as null.
        if (query.length < MIN_FUZZY_LENGTH) return null

        // Queries of length 3 to 7 allow one edit; length 8 or more allows two.
        val tolerance = if (query.length < SHORT_QUERY_THRESHOLD) 1 else 2
        val queryVariants = LinkedHashSet<String>()
        queryVariants.add(query)
        queryVariants.add(lowerQuery)
        queryVariants.add(lowerQuery.replace("ks", "x"))
        val wordVariants = LinkedHashSet<String>()
        // Each non-blank word of the text is tried both as written and transliterated; the
        // LinkedHashSet drops the duplicate when transliteration changes nothing.
        text.split(*SEPARATORS).forEach { word ->
            if (word.isNotBlank()) {
                wordVariants.add(word)
                wordVariants.add(transliterateCyrillic(word))
            }
        }
        for (variant in queryVariants) {
            for (word in wordVariants) {
                // Only word prefixes within tolerance of the variant's length are compared, never
                // shorter than one character. Example: variant "moskwa" (length 6, tolerance 1)
                // against word "moskva" tries prefix lengths 5 and 6; length 7 is skipped because
                // the word is shorter. "moskv" is 2 edits away and "moskva" is 1, so the result is
                // 6.
                val minLength = maxOf(variant.length - tolerance, 1)
                val maxLength = variant.length + tolerance
                for (prefixLength in minLength..maxLength) {
                    if (prefixLength <= word.length) {
                        val prefix = word.take(prefixLength)
                        if (abs(variant.length - prefix.length) <= tolerance) {
                            // Edit distance between variant and prefix, abandoned once a whole row exceeds the tolerance
                            var previous = IntArray(prefix.length + 1) { it }
                            var row = 0
                            while (true) {
                                if (row >= variant.length) {
                                    if (previous[prefix.length] <= tolerance) {
                                        // The first prefix within tolerance ends the whole search,
                                        // since no fuzzy score is better than 6.
                                        return 6
                                    }
                                    break
                                }
                                // Next row of the table; its first cell counts deleting that many
                                // variant characters against an empty prefix.
                                val current = IntArray(prefix.length + 1)
                                val nextRow = row + 1
                                current[0] = nextRow
                                var rowMin = nextRow
                                for (column in 0 until prefix.length) {
                                    val substitution = previous[column] + (if (variant[row] == prefix[column]) 0 else 1)
                                    // Cheapest of deleting from the variant, inserting from the
                                    // prefix, or substituting, which is free on equal characters.
                                    current[column + 1] = minOf(previous[column + 1] + 1, minOf(current[column] + 1, substitution))
                                    rowMin = minOf(rowMin, current[column + 1])
                                }
                                // A row's minimum never falls in later rows, so once every cell
                                // exceeds the tolerance the final distance cannot come back within
                                // it and this prefix is abandoned.
                                if (rowMin > tolerance) {
                                    break
                                }
                                previous = current
                                row = nextRow
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    @JvmStatic
    fun matchTokenIndex(text: String, query: String): Int? {
        if (text.startsWith(query)) return 0
        // Empty pieces from adjacent separators are ignored; the copy mirrors the SEPARATORS
        // getter.
        if (text.split(*SeparatorChars.copyOf(SeparatorChars.size)).any { it.isNotEmpty() && it.startsWith(query) }) return 1
        if (text.contains(query)) return 2
        return null
    }

    @JvmStatic
    fun colorSpaceName(model: Long): String {
        return when {
            isSameLong(model, 12884901888L) -> "Rgb"
            isSameLong(model, 12884901889L) -> "Xyz"
            isSameLong(model, 12884901890L) -> "Lab"
            isSameLong(model, 17179869187L) -> "Cmyk"
            else -> "Unknown"
        }
    }

    @JvmStatic
    fun cornerRadiusToString(radius: Long): String {
        val xBits = (radius shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (radius and 0xffffffffL).toInt()
        return if (x == Float.fromBits(yBits)) {
            bt0.i("CornerRadius.circular(", dt0.W(Float.fromBits(xBits)), ")")
        } else {
            bt0.j("CornerRadius.elliptical(", dt0.W(Float.fromBits(xBits)), ", ", dt0.W(Float.fromBits(yBits)), ")")
        }
    }

    /**
     * A public array field, so callers can change its contents; the split calls above use copies
     * taken at call time, and those copies reflect any such change.
     */
    @JvmField
    val SeparatorChars = charArrayOf(' ', '-', '–', '—', '_', '.', ':', '·', '&', '+', '/')

    private const val SHORT_QUERY_THRESHOLD = 8

    private const val CallerNameBonus = 7

    private const val MIN_FUZZY_LENGTH = 3

    @JvmStatic
    fun transliterateCyrillic(value: String): String {
        return buildString(value.length) {
            value.forEach { char ->
                append(
                    when (char) {
                        'а' -> "a"
                        'б' -> "b"
                        'в' -> "v"
                        'г' -> "g"
                        'д' -> "d"
                        'е', 'ё', 'э' -> "e"
                        'ж' -> "zh"
                        'з' -> "z"
                        'и', 'й' -> "i"
                        'к' -> "k"
                        'л' -> "l"
                        'м' -> "m"
                        'н' -> "n"
                        'о' -> "o"
                        'п' -> "p"
                        'р' -> "r"
                        'с' -> "s"
                        'т' -> "t"
                        'у' -> "u"
                        'ф' -> "f"
                        'х' -> "h"
                        'ц' -> "c"
                        'ч' -> "ch"
                        'ш' -> "sh"
                        'щ' -> "sch"
                        'ъ', 'ь' -> ""
                        'ы' -> "y"
                        'ю' -> "yu"
                        'я' -> "ya"
                        else -> char.toString()
                    }
                )
            }
        }
    }

    @JvmStatic
    fun requestLayoutIfAttached(node: DrawModifierNode) {
        // The cast requires node to be a Node. Nothing is invalidated unless e.r is set.
        if ((node as Node).e.r) {
            fu.G(node, 1).e1()
        }
    }

    // Depth of the nearest ancestor carrying the tag; stops when an ancestor carries a different value.
    @JvmStatic
    fun findTagDepth(view: View, tagKey: Int): Int {
        var depth = 0
        // Stays Int.MAX_VALUE when no ancestor carries the tag; findRootView's minOf then takes
        // the other key's depth.
        var result = Int.MAX_VALUE
        var found: Any? = null
        var current: View? = view
        while (current != null) {
            val tag = current.getTag(tagKey)
            if (tag != null) {
                if (found == null) {
                    found = tag
                } else if (tag != found) {
                    return result
                }
                // Each further ancestor whose tag equals the first one found moves result deeper.
                // The value returned is therefore the depth of the outermost ancestor in that run,
                // counting the starting view as depth 0. Example: tag A at depths 0 and 2 and tag
                // B at depth 3 returns 2.
                result = depth
            }
            depth++
            val parent = rp1.k(current)
            // A parent that is not a View ends the walk.
            current = if (parent is View) parent else null
        }
        return result
    }

    @JvmStatic
    fun findRootView(view: View): View {
        if (!view.isAttachedToWindow) return view
        // If neither tag is found, ownerDepth is Int.MAX_VALUE and is never reached, so only the
        // context check or the end of the walk decides the result.
        val ownerDepth = minOf(
            findTagDepth(view, R.id.view_tree_lifecycle_owner),
            findTagDepth(view, R.id.view_tree_saved_state_registry_owner)
        )
        var previous = view
        var depth = 0
        var fallback = previous
        var current: View? = view
        while (current != null) {
            if (depth == ownerDepth) {
                // A view at the owner depth whose parent is not a ViewGroup is passed over in
                // favour of its child one level down; at depth 0 that child is the view itself.
                if (current.parent !is ViewGroup) {
                    return previous
                }
                return current
            }
            if (getComposeViewContext(current) != null) {
                return current
            }
            depth++
            val parent = rp1.k(current)
            val next = if (parent is View) parent else null
            // fallback trails current by two steps, so when the walk runs off the top it returns
            // the child of the topmost view. Example: v0 under v1 under top v2 returns v1, and a
            // view with no View parent returns itself.
            fallback = previous
            previous = current
            current = next
        }
        return fallback
    }

    @JvmStatic
    fun getComposeViewContext(view: View): Any? {
        // Only a WeakReference tag counts; a missing tag, any other tag type or a cleared
        // reference gives null.
        val tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context)
        val reference: Reference<*>? = if (tag is WeakReference<*>) tag else null
        if (reference != null) {
            return reference.get() as Any?
        }
        return null
    }

    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
        // For a ContinuationImpl, field g caches the result. The first call looks up the context's
        // ContinuationInterceptor element and wraps base in uf0 with it, or stores base itself
        // when there is none; later calls return the cached value. Any other continuation comes
        // back unchanged.
        val base = if (continuation is ContinuationImpl) continuation else null
        if (base != null) {
            val cached = base.g
            if (cached == null) {
                val interceptor = base.context.m(ContinuationInterceptor.Key) as CoroutineDispatcher?
                val result: Continuation<Any?> = if (interceptor != null) uf0(interceptor, base) else base
                base.g = result
                return result
            }
            return cached
        }
        return continuation
    }

    @JvmStatic
    fun rememberViewHandler(onChange: Function0<Unit>, composer: Composer, changed: Int): AndroidTextContextMenuToolbarProvider {
        val view = composer.j(k7.f) as View
        val viewChanged = composer.f(view)
        var holder = composer.K()
        val empty = i50.a
        if (viewChanged || holder === empty) {
            holder = AndroidTextContextMenuToolbarProvider(view, null, onChange)
            composer.g0(holder)
        }
        val handler = holder as AndroidTextContextMenuToolbarProvider
        val handlerChanged = composer.h(handler)
        // The second slot holds fb(handler, 3), rebuilt whenever the handler instance changes, and
        // both go to cm3.c on every call. The two K reads must keep this order, because each read
        // returns the next slot in sequence.
        var disposer = composer.K()
        if (handlerChanged || disposer === empty) {
            disposer = fb(handler, 3.toByte())
            composer.g0(disposer)
        }
        cm3.c(handler, disposer as Function1<Any?, Any?>, composer)
        return handler
    }

    @JvmStatic
    fun createHiltViewModelFactory(owner: Factory, composer: Composer): Factory? {
        var context = composer.j(k7.b) as Context
        val changed = composer.f(context) or composer.f(owner)
        var factory = composer.K()
        if (changed || factory === i50.a) {
            // This follows baseContext through the ContextWrapper chain until it finds an Activity.
            // Reaching a non-wrapper context reports the error and returns null without storing
            // anything.
            while (true) {
                if (context !is ContextWrapper) {
                    yl.e(
                        context,
                        "Expected an activity context for creating a HiltViewModelFactory but instead found: "
                    )
                    return null
                }
                if (context is Activity) {
                    val entryPoint = EntryPoints.get(context, FactoryEntryPoint::class.java) as FactoryEntryPoint
                    val components = entryPoint as ActivityComponent
                    // The HiltViewModelFactory and ag1 both take values from the same entry point,
                    // which the cast requires to be an ActivityComponent as well.
                    factory = HiltViewModelFactory(components.a(), owner, ag1(components.a, components.b, 2.toByte()))
                    composer.g0(factory)
                    break
                }
                context = context.baseContext
            }
        }
        // Reached either after a new factory was stored or when the cached one was kept.
        return factory as Factory
    }

    @JvmStatic
    fun requireView(node: DelegatableNode): View {
        if (!(node as Node).e.r) {
            rf1.b("Cannot get View because the Modifier node is not currently attached.")
        }
        return pp1.a(fu.I(node)) as View
    }

    @JvmStatic
    fun withWindowInsets(modifier: Modifier, insets: WindowInsets): Modifier {
        // Chains an ng1 built from insets after the existing modifier through d.
        return modifier.d(ng1(insets))
    }

    @JvmStatic
    fun invokeWithWrappedContinuation(block: Function2<Any?, Any?, Any?>, receiver: Any?, completion: Continuation<Any?>): Any? {
        val context = completion.context
        // The wrapper type depends on whether the completion's context is the gq0.e instance;
        // block then runs with the wrapper in place of completion, and whatever it returns is
        // passed straight back.
        val wrapper: BaseContinuationImpl = if (context === gq0.e) qi1(completion) else ri1(completion, context)
        cm3.p(2, block)
        return block.invoke(receiver, wrapper)
    }

    // Clamps the value to [0, 1]; stores NaN when clamping moved it noticeably and reports whether it was valid.
    @JvmStatic
    fun storeClampedFraction(value: Float, out: FloatArray, index: Int): Int {
        var clamped = 0.0f
        if (!(value < 0.0f)) {
            clamped = value
        }
        if (clamped > 1.0f) {
            clamped = 1.0f
        }
        // Allows 1.05e-06 of drift. Examples: 0.5 stores 0.5 and returns 1; 1.0000005 stores 1.0
        // and returns 1; 1.1 or -0.2 stores NaN and returns 0. A NaN input passes both comparisons
        // unchanged, stores NaN and returns 0.
        if (Math.abs(clamped - value) > 1.05e-06f) {
            clamped = Float.NaN
        }
        out[index] = clamped
        return if (!clamped.isNaN()) 1 else 0
    }

    @JvmStatic
    fun createAnimatable(initial: Float): wc {
        return wc(initial, fy2.x, 0.01f, 8)
    }

    @JvmStatic
    fun TabSelector(tabs: List<*>, selectedIndex: Int, onSelect: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) {
        val setModifier = o4.x
        val setCompositeKeyHash = o4.A
        val setLocalMap = o4.y
        val setMeasurePolicy = o4.z
        val backgroundShape = f02.t
        composer.X(-1647828729)
        val dirty = changed or (if (composer.f(tabs)) 4 else 2) or (if (composer.d(selectedIndex)) 32 else 16) or
            (if (composer.h(onSelect)) 256 else 128)
        // The masked value equals 0x492 only when all three checks found no change, the caller set
        // 0x400 and bit 1 is clear; in that case composer.Q skips the body.
        if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
            val rowModifier = j7.K(
                cm3.o(
                    mi1.q(a53.c(modifier, 1.0f), gt2.b(16.0f)),
                    (composer.j(q10.a) as ColorScheme).r,
                    backgroundShape
                ),
                4.0f
            )
            val rowPolicy = jt2.a(fy2.a, o4.o, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = on0.F(composer, rowModifier)
            composer.Z()
            val inserting = composer.S
            val nodeFactory = mp1.W
            // S is true while the composer inserts new content, and then the node is created from
            // mp1.W; otherwise j0 reuses the existing node. The setters that follow must run
            // before the matching composer.p(true) that closes this node.
            if (inserting) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            n13.y(setMeasurePolicy, composer, rowPolicy)
            n13.y(setLocalMap, composer, localMap)
            n13.y(setCompositeKeyHash, composer, compositeKeyHash)
            n13.x(composer)
            n13.y(setModifier, composer, materialized)
            composer.W(1359381077)
            // Every element must be a String, or the cast throws ClassCastException.
            tabs.forEachIndexed { index, tab ->
                val title = tab as String
                val selected = index == selectedIndex
                val background: Long
                // Each branch opens a group with its own key through W, so selected and unselected
                // tabs keep separate slot structures. Only a selected tab reads ColorScheme; the
                // others use the fixed h10.f.
                if (selected) {
                    composer.W(-1670662012)
                    background = (composer.j(q10.a) as ColorScheme).a
                    composer.p(false)
                } else {
                    composer.W(-1670660472)
                    composer.p(false)
                    background = h10.f
                }
                // The drawn colours come from getValue of these labelled states, not from
                // background and foreground directly. The scale target is 1.0 for the selected tab
                // and 0.97 otherwise.
                val backgroundState = t43.a(background, jt.d(), "tabBg", composer, 384, 8)
                val foreground: Long
                if (selected) {
                    composer.W(-1670653690)
                    foreground = yn1.e(composer).b
                } else {
                    composer.W(-1670652371)
                    foreground = yn1.e(composer).s
                }
                composer.p(false)
                val foregroundState = t43.a(foreground, jt.d(), "tabFg", composer, 384, 8)
                val scaleState = ad.b(if (selected) 1.0f else 0.97f, jt.c(), "tabScale", composer, 3072, 20)
                val weight = fq1(1.0f, true)
                val scaleChanged = composer.f(scaleState)
                var scaleBlock = composer.K()
                val empty = i50.a
                // The gu block is cached per scaleState instance and rebuilt only when that state
                // object changes.
                if (scaleChanged || scaleBlock === empty) {
                    scaleBlock = gu(scaleState, 0.toByte())
                    composer.g0(scaleBlock)
                }
                val tabModifier = mi1.q(fy2.z(weight, scaleBlock as Function1<Any?, Any?>), gt2.b(12.0f))
                // True when the onSelect bits of dirty are exactly 256, the value set when
                // composer.h reported a change. Together with an index change, it rebuilds hu, so
                // a click passes this tab's index to the current onSelect.
                val onSelectChanged = (dirty and 0x380) == 256
                val clickChanged = composer.d(index) or onSelectChanged
                var onClick = composer.K()
                if (clickChanged || onClick === empty) {
                    onClick = hu(index, onSelect)
                    composer.g0(onClick)
                }
                val clickableModifier = j7.M(
                    cm3.o(
                        mi1.K(tabModifier, selected, false, null, onClick as Function0<Unit>, 14),
                        (backgroundState.getValue() as Color).a,
                        backgroundShape
                    ),
                    0.0f,
                    10.0f,
                    1
                )
                val boxPolicy = pq.c(o4.j, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocalMap = composer.l()
                val boxMaterialized = on0.F(composer, clickableModifier)
                composer.Z()
                // The same insert-or-reuse step as the row, now for the tab's box; its
                // composer.p(true) comes right after the text.
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.j0()
                }
                n13.y(setMeasurePolicy, composer, boxPolicy)
                n13.y(setLocalMap, composer, boxLocalMap)
                n13.y(setCompositeKeyHash, composer, boxKeyHash)
                n13.x(composer)
                n13.y(setModifier, composer, boxMaterialized)
                val textStyle = yn1.i(composer).m
                lg3.b(
                    title, null, (foregroundState.getValue() as Color).a, 0L, 0L, nd3(3), 0L, 0, false, 0, 0,
                    textStyle, composer, 0, 0, 130042
                )
                // Closes the box node. After the loop, p(false) closes the W(1359381077) group and
                // p(true) closes the row node.
                composer.p(true)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.Q()
        }
        // When composer.r returns a scope, its d receives an iu over the same arguments and the
        // original changed, so that scope can rerun TabSelector later.
        val recomposeScope = composer.r()
        if (recomposeScope != null) {
            recomposeScope.d = iu(tabs, selectedIndex, onSelect, modifier, changed)
        }
    }

    @JvmStatic
    fun ViewOverlayHost(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        composer.X(2064964257)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(content)) 32 else 16)
        }
        if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
            // Moves content's flags from the 0x70 group to 0x380, keeps modifier's 0xe bits and
            // sets 0x30 for the null second argument. Example: dirty 0x24 (both changed) becomes
            // 0x100 or 0x34, which is 0x134.
            ViewOverlayHostImpl(modifier, content, composer, ((dirty shl 3) and 0x380) or ((dirty and 0xe) or 0x30))
        } else {
            composer.Q()
        }
        val recomposeScope = composer.r()
        if (recomposeScope != null) {
            recomposeScope.d = ob(modifier, content, changed, 0.toByte())
        }
    }

    @JvmStatic
    fun ViewOverlayHostImpl(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        composer.X(771959668)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(null)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(content)) 256 else 128)
        }
        if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
            var holder = composer.K()
            val empty = i50.a
            // The state nh2(null, o4.S) is created once for this call site, and nothing here
            // rebuilds it.
            if (holder === empty) {
                val policy = o4.S
                val state = nh2(null, policy)
                composer.g0(state)
                holder = state
            }
            val overlayState = holder as d52
            var updater = composer.K()
            // The pb updater over that state is also created only once. This keeps onChange stable
            // for rememberViewHandler, which captures onChange only when it builds a new handler.
            if (updater === empty) {
                updater = pb(overlayState, 0.toByte())
                composer.g0(updater)
            }
            val handler = rememberViewHandler(updater as Function0<Unit>, composer, 0)
            // Passes the handler through de3.b.a, together with a composable lambda keyed
            // -291176396 that captures modifier, overlayState and content.
            mi1.d(
                de3.b.a(handler),
                cm3.O(-291176396, z1(modifier, overlayState, content, 1.toByte()), composer),
                composer,
                56
            )
        } else {
            composer.Q()
        }
        val recomposeScope = composer.r()
        if (recomposeScope != null) {
            // The kind byte 1 here, against 0 in ViewOverlayHost, is what tells the two stored
            // recompose lambdas apart.
            recomposeScope.d = ob(modifier, content, changed, 1.toByte())
        }
    }

    @JvmStatic
    fun combine4(first: bv0, second: bv0, third: bv0, fourth: bv0, transform: mz0): ah {
        val flows = arrayOf(first, second, third, fourth)
        return ah(flows, transform, 6.toByte())
    }

    @JvmStatic
    fun combine3(first: bv0, second: bv0, third: bv0, transform: Function4<Any?, Any?, Any?, Any?, Any?>): ah {
        val flows = arrayOf(first, second, third)
        return ah(flows, transform, 5.toByte())
    }

    @JvmStatic
    fun createUnintercepted(receiver: Continuation<Any?>, completion: Continuation<Any?>, block: Function2<Any?, Any?, Any?>): Continuation<Any?> {
        // A BaseContinuationImpl block builds the continuation itself. Otherwise the wrapper type depends on
        // whether the completion's context is gq0.e.
        if (block is BaseContinuationImpl) {
            // block.r takes completion first and receiver second, the reverse of this function's
            // parameter order.
            return block.r(completion, receiver)
        }
        val context = completion.context
        if (context === gq0.e) {
            return oi1(completion, receiver, block)
        }
        return pi1(completion, context, block, receiver)
    }

    // The names that the Java callers use for members above: the same R8 holder reached them under
    // other names.

    /** The tab row: NotificationTabsContent's name for TabSelector. */
    @JvmStatic
    fun TabRow(tabs: List<*>, selectedIndex: Int, onSelect: Function1<Any?, Any?>, modifier: Modifier, composer: Composer, changed: Int) {
        TabSelector(tabs, selectedIndex, onSelect, modifier, composer, changed)
    }

    /** Kotlin's equality with nulls allowed, as Intrinsics.areEqual. */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /**
     * Makes a new MutableStateFlow on every call. It starts at value and, like any
     * MutableStateFlow, does not emit again when set to an equal value.
     */
    @JvmStatic
    fun stateFlowOf(value: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(value)

    /** combine over three flows: OnboardingViewModel's name for combine3. */
    @JvmStatic
    fun combinePainters3(first: bv0, second: bv0, third: bv0, transform: Function4<Any?, Any?, Any?, Any?, Any?>): ah =
        combine3(first, second, third, transform)

    /** The Hilt ViewModel factory for a screen: TimerSettingsKt's name for createHiltViewModelFactory. */
    @JvmStatic
    fun createHiltViewModel(owner: Factory, composer: Composer): Factory? = createHiltViewModelFactory(owner, composer)

    /** SelectorFunction's names (kinds 0 and 1) for the toolbar host and its implementation. */
    @JvmStatic
    fun PlaceholderSection(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        ViewOverlayHost(modifier, content, composer, changed)
    }

    @JvmStatic
    fun ButtonContent(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        ViewOverlayHostImpl(modifier, content, composer, changed)
    }
}
