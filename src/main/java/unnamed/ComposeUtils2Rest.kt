/*
 * Holds three groups of code. In the checkbox group, Checkbox and TriStateCheckbox floor a stroke
 * width from the density, build two strokes from it and pass them to TriStateCheckboxWithStrokes,
 * which adds the toggle and padding and calls CheckboxImpl to animate and draw. In the panel
 * group, PanelHost keeps remembered state and effects around the current entry of a b71
 * controller, PanelSurface and PanelContent lay out and offset that entry, and orientationOf
 * decides whether an entry is handled as horizontal or vertical. Every composable packs
 * per-argument change flags into one int, three bits per argument above bit 0, and the top-level
 * functions at the end re-enter the checkbox composables with those flags when a scope restarts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Density
import com.lornetor.app.R
import java.io.File
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.abs
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CoroutineScope

/**
 * The parts of the merged ComposeUtils2 that nothing calls: copies of Material 3's checkbox, the
 * semantics and DataStore helpers, and the panel host whose lambdas are not in the first commit. They
 * stay out of the build (README) until a job needs them.
 */
object ComposeUtils2Rest {
    /**
     * Built once, when the object is first loaded, and then shared by every reader. The two
     * content fields differ only in their key and in the x30 code, which is 6 here and 7 below.
     */
    @JvmField
    val SingletonContent = q30(380954304, false, x30(6.toByte()))

    @JvmField
    val OtherSingletonContent = q30(733201362, false, x30(7.toByte()))

    @JvmField
    val SharedInstance = qa(3.toByte())

    /**
     * Both conditions must hold. First, the value stored in the node's config e under e03.s must
     * not be o4.C. Second, the config must hold uz2.g or uz2.h. The second check runs only when
     * the first passes, and uz2.h is looked up only when uz2.g is absent.
     */
    @JvmStatic
    fun isSemanticsActionable(node: vz2): Boolean {
        val property = e03.s
        val config = node.e
        val value = config.g(property)
        return value != o4.C && (config.b(uz2.g) || config.b(uz2.h))
    }

    /**
     * Returns at most limit items. In the scoring path, getText and getNames run once per item and
     * getSize runs only for items that score. For example, the query " Mail " becomes "mail", and
     * an item whose text misses but whose name scores 2 is kept with score 9.
     */
    @JvmStatic
    fun filterAndSortByQuery(
        items: List<Any?>,
        query: String,
        getText: Function1<Any?, Any?>,
        getSize: Function1<Any?, Any?>,
        getNames: Function1<Any?, Any?>,
        limit: Int,
    ): List<Any?> {
        // Read once, so every lowercase call in this invocation uses the same locale.
        val locale = Locale.getDefault()
        // The query is trimmed and lowercased with the default locale. The texts and names below
        // use the same locale, so their case folding matches.
        val normalizedQuery = query.trim().lowercase(locale)
        // A blank query skips scoring entirely. All items are sorted by size and text and then
        // capped at limit. A negative limit makes take throw.
        if (normalizedQuery.isEmpty()) {
            // si code 10 wraps getSize, and ix2 builds the comparator from it, getText and the
            // locale. Only the order differs from the scoring path: no item is dropped before the
            // limit applies.
            val bySize = si(getSize, 10.toByte())
            return items.sortedWith(ix2(bySize, getText, locale)).take(limit)
        }

        // One jx2 per kept item, holding the item, its best score, its size as a Long and its
        // lowercased text. The size and text are computed once here and stored with the item.
        val matches = ArrayList<jx2>()
        for (item in items) {
            // getText must return a String, getNames an Iterable of Strings and getSize a Number.
            // Any other type fails the cast here.
            val text = (getText.invoke(item) as String).lowercase(locale)
            val textScore = fuzzyMatchScore(text, normalizedQuery)
            // mapNotNull drops names that do not match. An item whose names all miss has an empty
            // list here, and minOrNull below then gives null for the name side.
            val nameScores = (getNames.invoke(item) as Iterable<*>).mapNotNull { name ->
                fuzzyMatchScore((name as String).lowercase(locale), normalizedQuery)?.plus(CallerNameBonus)
            }
            // An item keeps the lower of its text score and its best name score. A name score
            // carries +7, so any text match, even a fuzzy 6, outranks a name match, even an exact
            // 0+7. Items with neither score are dropped.
            val bestScore = listOfNotNull(textScore, nameScores.minOrNull()).minOrNull()
            // For example, a text score of 3 and names scoring 0 and 2 (7 and 9 after the bonus)
            // give bestScore 3. With no text match the same item would be kept at 7.
            if (bestScore != null) {
                // getSize is called only here, after an item qualifies, so the size of an item
                // that does not match is never read.
                matches.add(jx2(item, bestScore, (getSize.invoke(item) as Number).toLong(), text))
            }
        }
        // The comparator is built in layers: sx0 code 25 is the selector, ui code 7 wraps it and
        // ui code 6 wraps that. After sorting, the list is capped at limit, and each jx2 is
        // replaced by whatever its a() gives, so the caller never sees jx2 values.
        val scoreSelector = sx0(25.toByte())
        val byScore = ui(scoreSelector, 7.toByte())
        return matches
            .sortedWith(ui(byScore, 6.toByte()))
            .take(limit)
            .map { it.a() }
    }

    /**
     * v61 gives HORIZONTAL and u61 or w61 gives VERTICAL. Any other subtype reaches yl.k() and
     * then null. PanelContent applies !! to this result. PanelHost only compares the result with
     * VERTICAL, so there a null just leaves ready false.
     */
    @JvmStatic
    fun orientationOf(source: x61): zg2? {
        return when (source) {
            is v61 -> zg2.HORIZONTAL
            is u61, is w61 -> zg2.VERTICAL
            else -> {
                yl.k()
                null
            }
        }
    }

    /**
     * Wraps callback in s60 and hands it to the modifier's d. withConfig and withHandler at the
     * end follow the same shape with w3 and bo3. All three return the resulting modifier and leave
     * the one passed in as it is.
     */
    @JvmStatic
    fun withCallback(modifier: Modifier, callback: Function1<Any?, Any?>): Modifier {
        return modifier.d(s60(callback))
    }

    /**
     * Returns two ratios of the negated offset along the chosen axis: one over the divisor and one
     * over that axis's size. Values for the axis that is not chosen are ignored. For example,
     * ordinal 1 with secondaryOffset 30, secondarySize 0.5 and divisor 2 gives offset -30 and
     * extent clamped to 1, so the result is bh2(-15, -30).
     */
    @JvmStatic
    fun offsetRatios(
        orientation: zg2,
        primaryOffset: Float,
        secondaryOffset: Float,
        primarySize: Float,
        secondarySize: Float,
        divisor: Float
    ): bh2? {
        // Ordinal 0 reads the primary offset and size, ordinal 1 the secondary ones. Any other
        // ordinal returns null.
        val offset = when (orientation.ordinal) {
            0 -> -primaryOffset
            1 -> -secondaryOffset
            else -> {
                yl.k()
                return null
            }
        }
        // extent starts as primarySize and is replaced only for ordinal 1.
        var extent = primarySize
        when (orientation.ordinal) {
            0 -> {}
            1 -> extent = secondarySize
            else -> {
                yl.k()
                return null
            }
        }
        // The extent is held at 1 or more and the divisor at 0.1 or more, so neither ratio divides
        // by zero. For example, offset 50, size 200 and divisor 0.05 give (-500, -0.25).
        val clampedExtent = if (extent < 1.0f) 1.0f else extent
        return bh2(offset / (if (divisor < 0.1f) 0.1f else divisor), offset / clampedExtent)
    }

    /**
     * Suspends for as long as block does and returns its value as is. A CancellationException is
     * not an IOException, so cancellation passes through the catch untouched.
     */
    @JvmStatic
    suspend fun runWithFileErrors(file: File, block: suspend () -> Any?): Any? {
        try {
            return block()
        } catch (e: IOException) {
            // d90 passes through unchanged. Every other IOException is rethrown through dt0.k with
            // the file attached. Non-IO exceptions propagate as they are.
            if (e is d90) {
                throw e
            }
            throw dt0.k(file, e)
        }
    }

    /**
     * Each argument owns a three-bit slot: checked 0xe, onCheckedChange 0x70, modifier 0x380,
     * enabled 0x1c00 and colors 0xe000, with bit 0 kept apart. A slot the caller left at zero is
     * filled from the composer with 4 or 2 for checked, 32 or 16 for the callback and 256 or 128
     * for the modifier. Bit value 4 of defaults marks the modifier as defaulted. That sets its
     * slot to 0x180 and later swaps in Modifier.Companion.
     */
    @JvmStatic
    fun Checkbox(
        checked: Boolean,
        onCheckedChange: Function1<Any?, Any?>?,
        modifier: Modifier,
        enabled: Boolean,
        colors: CheckboxColors,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.X(-1406741137)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(checked)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onCheckedChange)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 256 else 128)
        }
        // The enabled slot always gets 0xc00 and the sixth slot 0x30000. Colors gets 0x2000 only
        // when the caller left its slot, 0x6000, at zero. These fixed values feed the skip test
        // below.
        val dirtyAll = 0x30000 or (if ((changed and 0x6000) == 0) dirty or 0x2c00 else dirty or 0xc00)
        var currentEnabled = enabled
        val currentColors: CheckboxColors
        // The second argument is false only when bit 0 is clear and the low bit of each of the six
        // slots is set, since 74898 is 0x12493 without bit 0. For example, flags 2, 16 and 128
        // plus the fixed 0xc00, 0x2000 and 0x30000 mask to exactly 74898. If checked reads 4
        // instead of 2, bit 1 is clear and the test becomes true.
        if (composer.N(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
            composer.S()
            val dirtyResolved: Int
            // Bit 0 of changed, which iy sets on restart, keeps the passed colors when
            // composer.x() is false. Otherwise c2.q supplies the colors. In both branches the
            // colors slot, 0xe000, is cleared from the flags passed on.
            if ((changed and 1) != 0 && !composer.x()) {
                composer.Q()
                dirtyResolved = dirtyAll and 0xe000.inv()
                currentColors = colors
            } else {
                currentModifier = if (modifierDefault != 0) Modifier.Companion else currentModifier
                currentColors = c2.q(composer)
                dirtyResolved = dirtyAll and 0xe000.inv()
                currentEnabled = true
            }
            composer.q()
            // The stroke width is floored to a whole number so both strokes share one integral
            // width.
            val strokeWidth = Math.floor((composer.j(d60.h) as Density).y(2.0f).toDouble()).toFloat()
            val state = zd2.g(checked)
            val onClick: Function0<Unit>?
            if (onCheckedChange != null) {
                composer.W(2066152950)
                // 32 in slot 0x70 and 4 in slot 0xe are the values chosen above when composer.h or
                // composer.g returned true. A caller that fills those slots itself can also supply
                // them.
                val invalid = ((dirtyResolved and 0x70) == 32) or ((dirtyResolved and 0xe) == 4)
                var block = composer.K()
                if (invalid || block === i50.a) {
                    // The lambda captures checked, so it is rebuilt whenever checked or
                    // onCheckedChange changes. Otherwise it would report a stale value.
                    block = hy(onCheckedChange, checked, 0.toByte())
                    composer.g0(block)
                }
                onClick = block as Function0<Unit>
                composer.p(false)
            } else {
                composer.W(2066218639)
                composer.p(false)
                onClick = null
            }
            // Shifting left by 6 moves the flags up two slots, matching the callee's argument
            // order: modifier 0x380 becomes 0xe000, enabled 0x1c00 becomes 0x70000, and the fixed
            // 0x30000 becomes 0xc00000 in the eighth slot. The mask 0x1ffe000 drops the state and
            // onClick slots, because both are built here.
            TriStateCheckboxWithStrokes(
                state,
                onClick,
                xa3(strokeWidth, 0.0f, 2, 0, 26),
                xa3(strokeWidth, 0.0f, 0, 0, 30),
                currentModifier,
                currentEnabled,
                currentColors,
                composer,
                0x1ffe000 and (dirtyResolved shl 6)
            )
        } else {
            composer.Q()
            currentColors = colors
        }
        // A non-null scope gets iy with the arguments as resolved on this pass, including the
        // swapped-in modifier and colors.
        val recomposeScope = composer.r()
        if (recomposeScope != null) {
            recomposeScope.d = iy(checked, onCheckedChange, currentModifier, currentEnabled, currentColors, changed, defaults)
        }
    }

    /**
     * Slots are enabled 0xe, value 0x70 (compared by ordinal), modifier 0x380, colors 0x1c00,
     * checkmarkStroke 0xe000 and outlineStroke 0x70000. Two fractions are animated on the
     * transition, one for how much of the check is drawn and one for its centre gravity. Both go,
     * with the three colours and two strokes, into the onDraw lambda that c2.c receives with
     * canvasModifier.
     */
    @JvmStatic
    fun CheckboxImpl(
        enabled: Boolean,
        value: ToggleableState,
        modifier: Modifier,
        colors: CheckboxColors,
        checkmarkStroke: Stroke,
        outlineStroke: Stroke,
        composer: Composer,
        changed: Int
    ) {
        val unchanged = 0
        composer.X(-891330208)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(enabled)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(value.ordinal)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.f(colors)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(checkmarkStroke)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.h(outlineStroke)) 131072 else 65536)
        }
        if (composer.N(dirty and 1, (0x12493 and dirty) != 74898)) {
            // Shifting right by 3 moves the value slot into slot 0, so valueDirty carries value's
            // flags into ni1.X. Shifting by 6 at the checkColor call likewise moves colors from
            // 0x1c00 down to 0x70.
            val shifted = dirty shr 3
            val valueDirty = shifted and 0xe
            val transition = ni1.X(value, null, composer, valueDirty, 2)
            val targetState = transition.d
            val currentState = transition.a
            val spatialSpec = eq1.r(MotionSchemeKeyTokens.DefaultSpatial, composer)
            val checkDrawSpec = my(spatialSpec, 1.toByte())
            val converter = fy2.x
            val current = currentState.f() as ToggleableState
            composer.W(-768316570)
            // Ordinal 1 is the only state drawn with no check (fraction 0). The other two draw it
            // fully.
            val checkStart = when (current.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> {
                    yl.k()
                    return
                }
            }
            composer.p(false)
            val target = targetState.getValue() as ToggleableState
            composer.W(-768316570)
            val checkEnd = when (target.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> {
                    yl.k()
                    return
                }
            }
            composer.p(false)
            // For example, going from ordinal 1 to ordinal 0 animates the check fraction from 0 to
            // 1 while gravity stays at 0. Going from ordinal 0 to ordinal 2 keeps the check at 1
            // and moves gravity from 0 to 1.
            val checkDrawFraction = ni1.x(
                transition, checkStart, checkEnd,
                checkDrawSpec.f(transition.f(), composer, unchanged) as gu0, converter, composer, 0
            )
            val centerGravitySpec = my(spatialSpec, 0.toByte())
            val currentForGravity = currentState.f() as ToggleableState
            composer.W(1840054703)
            // Ordinal 2 is the only state with centre gravity 1.
            val gravityStart = when (currentForGravity.ordinal) {
                0, 1 -> 0.0f
                2 -> 1.0f
                else -> {
                    yl.k()
                    return
                }
            }
            composer.p(false)
            val targetForGravity = targetState.getValue() as ToggleableState
            composer.W(1840054703)
            val gravityEnd = when (targetForGravity.ordinal) {
                0, 1 -> 0.0f
                2 -> 1.0f
                else -> {
                    yl.k()
                    return
                }
            }
            composer.p(false)
            val checkCenterGravity = ni1.x(
                transition, gravityStart, gravityEnd,
                centerGravitySpec.f(transition.f(), composer, unchanged) as gu0, converter, composer, 0
            )
            var cache = composer.K()
            val empty = i50.a
            // The draw cache is created once and never rebuilt. onDraw below is rebuilt when any
            // colour, stroke or animated value changes.
            if (cache === empty) {
                cache = fy()
                composer.g0(cache)
            }
            val drawCache = cache as fy
            val checkColor = colors.c(value, composer, valueDirty or ((dirty shr 6) and 0x70))
            // Keeps the enabled and value slots, 0x7e, and moves colors from 0x1c00 to 0x380. The
            // box and border colour calls therefore see the enabled, value and colors flags in
            // their own argument order.
            val colorDirty = (dirty and 0x7e) or (shifted and 0x380)
            val boxColor = colors.b(enabled, value, composer, colorDirty)
            val borderColor = colors.a(enabled, value, composer, colorDirty)
            val canvasModifier = a53.g(a53.p(modifier), 20.0f)
            val invalid = composer.f(boxColor) or composer.f(borderColor) or composer.h(outlineStroke) or
                composer.f(checkColor) or composer.f(checkDrawFraction) or composer.f(checkCenterGravity) or
                composer.h(checkmarkStroke)
            var onDraw = composer.K()
            if (invalid || onDraw === empty) {
                onDraw = ky(boxColor, borderColor, outlineStroke, checkColor, checkDrawFraction, checkCenterGravity, checkmarkStroke, drawCache)
                composer.g0(onDraw)
            }
            c2.c(canvasModifier, onDraw as Function1<Any?, Any?>, composer, 0)
        } else {
            composer.Q()
        }
        val recomposeScope = composer.r()
        if (recomposeScope != null) {
            recomposeScope.d = uo(enabled, value, modifier, colors, checkmarkStroke, outlineStroke, changed)
        }
    }

    /**
     * Only offset and modifier are checked against the composer. The state slot, 0xe, comes from
     * changed alone, and the mask 0x93 tested against 146 covers bit 0 and the first three slots.
     * The offset block from c71 is layered on the insets modifier, and the surface's content is a
     * lambda built from state under key -1969480622.
     */
    @JvmStatic
    fun PanelSurface(state: pf, offset: wc, modifier: Modifier, composer: Composer, changed: Int) {
        composer.X(1625447473)
        val dirty = changed or (if (composer.h(offset)) 32 else 16) or (if (composer.f(modifier)) 256 else 128)
        if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
            val filled = a53.c(modifier, 1.0f)
            val insetsModifier = withWindowInsets(filled, fp1.f(composer).g)
            // When offset's slot already reads 32 the check stops there; otherwise
            // composer.h(offset) is asked, so either source marks the block for rebuilding.
            val invalid = (dirty and 0x70) == 32 || composer.h(offset)
            var offsetBlock = composer.K()
            if (invalid || offsetBlock === i50.a) {
                offsetBlock = c71(offset, 0.toByte())
                composer.g0(offsetBlock)
            }
            val offsetModifier = fy2.z(insetsModifier, offsetBlock as Function1<Any?, Any?>)
            val boxPolicy = pq.c(Alignment.TopCenter, false)
            // The key hash and local map are read, and the modifier materialized, before
            // composer.Z(). They go to n13.y afterwards in the order box policy, local map, key
            // hash, modifier, with n13.x between the last two. PanelContent repeats the same
            // sequence.
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = on0.F(composer, offsetModifier)
            composer.Z()
            if (composer.S) {
                composer.k(mp1.W)
            } else {
                composer.j0()
            }
            n13.y(o4.z, composer, boxPolicy)
            n13.y(o4.y, composer, localMap)
            n13.y(o4.A, composer, compositeKeyHash)
            n13.x(composer)
            n13.y(o4.x, composer, materialized)
            vb3.a(
                j7.O(Modifier.Companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), gt2.b(14.0f), (composer.j(q10.a) as ColorScheme).r, 0L, 2.0f, 0.0f,
                cm3.O(-1969480622, s9(state, 12.toByte()), composer), composer, 12607494, 104
            )
            composer.p(true)
        } else {
            composer.Q()
        }
        val recomposeScope = composer.r()
        if (recomposeScope != null) {
            recomposeScope.d = z1(state, offset, modifier, changed, 4.toByte())
        }
    }

    /**
     * Slots are controller 0xe, content 0x70, extraContent 0x380 and modifier 0x1c00. Only
     * controller is checked against the composer. The modifier slot is fixed at 0xc00, and the two
     * content slots come from changed alone. After a run the restart lambda receives
     * Modifier.Companion; after a skip it receives the modifier that was passed in.
     */
    @JvmStatic
    fun PanelHost(controller: b71, content: ComposableLambda, extraContent: ComposableLambda, modifier: Modifier, composer: Composer, changed: Int) {
        composer.X(-1593385889)
        val dirty = changed or (if (composer.h(controller)) 4 else 2) or 0xc00
        var ready = false
        val resultModifier: Modifier
        if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
            // Read once per pass. It feeds both visible and ready, and it is also handed to the
            // d71 content lambda.
            val current = controller.c()
            val scrimColor = (composer.j(q10.a) as ColorScheme).C
            var scopeHolder = composer.K()
            val empty = i50.a
            if (scopeHolder === empty) {
                scopeHolder = cm3.x(composer)
                composer.g0(scopeHolder)
            }
            val coroutineScope = scopeHolder as CoroutineScope
            var stateHolder = composer.K()
            if (stateHolder === empty) {
                stateHolder = pf()
                composer.g0(stateHolder)
            }
            val panelState = stateHolder as pf
            var shownHolder = composer.K()
            if (shownHolder === empty) {
                shownHolder = eq1.m(false)
                composer.g0(shownHolder)
            }
            val shown: k83 = shownHolder as d52
            // The start effect is created once and given to cm3.h with the key Unit, which never
            // changes between passes.
            var startEffect = composer.K()
            if (startEffect === empty) {
                startEffect = InstalledAppsReloadCoroutine(shown, null, 6.toByte())
                composer.g0(startEffect)
            }
            cm3.h(startEffect as Function2<Any?, Any?, Any?>, composer, Unit)
            // The panel counts as visible while shown is set or there is a current entry,
            // whichever comes first.
            val visible = (shown.getValue() as Boolean) || current != null
            var offsetHolder = composer.K()
            if (offsetHolder === empty) {
                // The offset animatable is created once, at 0. Later passes reuse it.
                offsetHolder = createAnimatable(0.0f)
                composer.g0(offsetHolder)
            }
            val offset = offsetHolder as wc
            // ready is set only when panelState.c() is non-null, b() is false and the current
            // panel is vertical. The effect below restarts whenever ready flips.
            if (panelState.c() != null && !panelState.b() &&
                (if (current != null) orientationOf(current) else null) == zg2.VERTICAL
            ) {
                ready = true
            }
            val readyKey: Boolean = ready
            val readyChanged = composer.h(offset) or composer.g(ready)
            var readyEffect = composer.K()
            if (readyChanged || readyEffect === empty) {
                readyEffect = h71(offset, ready, null)
                composer.g0(readyEffect)
            }
            cm3.h(readyEffect as Function2<Any?, Any?, Any?>, composer, readyKey)
            // size starts as qc2(0L) and drag at 0.0f. Both are created once, and the same objects
            // reach the drag effect and the d71 lambda, so neither keeps its own copy.
            var sizeHolder = composer.K()
            if (sizeHolder === empty) {
                sizeHolder = eq1.m(qc2(0L))
                composer.g0(sizeHolder)
            }
            val size = sizeHolder as d52
            var dragHolder = composer.K()
            if (dragHolder === empty) {
                dragHolder = jh2(0.0f)
                composer.g0(dragHolder)
            }
            val drag = dragHolder as MutableFloatState
            val stateKey = panelState.c()
            val dragChanged = composer.h(offset) or composer.h(controller)
            var dragEffect = composer.K()
            if (dragChanged || dragEffect === empty) {
                dragEffect = wt(panelState, offset, size, drag, controller, null)
                composer.g0(dragEffect)
            }
            // The drag effect restarts whenever panelState.c() changes, not only when offset or
            // controller change.
            cm3.h(dragEffect as Function2<Any?, Any?, Any?>, composer, stateKey)
            // The content lambda d71 under key -66953313 receives eleven values, among them
            // visible, scrimColor and the coroutine scope, as they stand on this pass. mi1.d gets
            // it with qf.a.a(panelState) and flags 56.
            mi1.d(
                qf.a.a(panelState),
                cm3.O(
                    -66953313,
                    d71(controller, size, drag, content, current, scrimColor, panelState, offset, visible, coroutineScope, extraContent),
                    composer
                ),
                composer,
                56
            )
            resultModifier = Modifier.Companion
        } else {
            composer.Q()
            resultModifier = modifier
        }
        val recomposeScope = composer.r()
        if (recomposeScope != null) {
            recomposeScope.d = e71(controller, content, extraContent, resultModifier, changed)
        }
    }

    /**
     * All six slots are filled from the composer: controller 4/2, current 32/16, fallback 256/128,
     * scope 2048/1024, offset 16384/8192 and content 131072/65536. While current is null, active
     * is false: no gesture or padding is added, and em0 and pn both receive false.
     */
    @JvmStatic
    fun PanelContent(
        controller: b71,
        current: x61?,
        fallback: x61,
        scope: CoroutineScope,
        offset: wc,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        composer.X(-1707336357)
        val dirty = changed or (if (composer.h(controller)) 4 else 2) or (if (composer.f(current)) 32 else 16) or
            (if (composer.f(fallback)) 256 else 128) or (if (composer.f(scope)) 2048 else 1024) or
            (if (composer.h(offset)) 16384 else 8192) or (if (composer.h(content)) 131072 else 65536)
        if (composer.N(dirty and 1, (0x12493 and dirty) != 74898)) {
            val active = current != null
            var lastHolder = composer.K()
            val empty = i50.a
            if (lastHolder === empty) {
                lastHolder = eq1.m(fallback)
                composer.g0(lastHolder)
            }
            val last = lastHolder as d52
            // While current is null, the last stored value is shown. The stored value starts as
            // fallback.
            val shown: x61 = current ?: (last.getValue() as x61)
            // po1.y gets an empty input array and an initializer built once from b60 code 28. The
            // second call below uses code 29 with its own empty array.
            val noInputs = arrayOf<Any?>()
            var listInit = composer.K()
            if (listInit === empty) {
                listInit = b60(28.toByte())
                composer.g0(listInit)
            }
            val listState = po1.y(noInputs, listInit as Function0<Unit>, composer, 48) as MutableIntState
            val focusManager = composer.j(d60.i) as FocusManager
            val keyboardController = composer.j(d60.q) as SoftwareKeyboardController
            val otherNoInputs = arrayOf<Any?>()
            var draggingInit = composer.K()
            if (draggingInit === empty) {
                draggingInit = b60(29.toByte())
                composer.g0(draggingInit)
            }
            val dragging = po1.y(otherNoInputs, draggingInit as Function0<Unit>, composer, 48) as d52
            // Rebuilt when current's slot reads 32 or when the composer flags dragging, listState,
            // the focus manager or the keyboard controller. Because it is keyed on current, each
            // new entry, or a change to null, restarts it with last among its inputs.
            val currentChanged = ((dirty and 0x70) == 32) or composer.f(dragging) or composer.f(listState) or
                composer.h(focusManager) or composer.f(keyboardController)
            var currentEffect = composer.K()
            if (currentChanged || currentEffect === empty) {
                currentEffect = yt(current, focusManager, keyboardController, last, dragging, listState, null)
                composer.g0(currentEffect)
            }
            cm3.h(currentEffect as Function2<Any?, Any?, Any?>, composer, current)
            var dragHolder = composer.K()
            if (dragHolder === empty) {
                dragHolder = jh2(0.0f)
                composer.g0(dragHolder)
            }
            val dragOffset = dragHolder as MutableFloatState
            // This throws if the shown value is not a v61, u61 or w61.
            val orientation = orientationOf(shown)!!
            val density = (composer.j(d60.h) as Density).b()
            // Scope counts as changed when its slot, 0x1c00, holds 2048, the value chosen above
            // when composer.f(scope) returned true. A change in controller or in the density float
            // also rebuilds the handler.
            val dragChanged = composer.f(controller) or ((dirty and 0x1c00) == 2048) or composer.c(density)
            var dragHandler = composer.K()
            if (dragChanged || dragHandler === empty) {
                dragHandler = ah2(controller, scope, density, tb(dragOffset, 12.toByte()))
                composer.g0(dragHandler)
            }
            val dragCallbacks = dragHandler as ah2
            val fillModifier = a53.c
            // Keyed only on the orientation's ordinal. dragOffset is created once, so every
            // rebuilt block captures the same float holder.
            val orientationChanged = composer.d(orientation.ordinal)
            var layoutBlock = composer.K()
            if (orientationChanged || layoutBlock === empty) {
                layoutBlock = ri(orientation, dragOffset, 16.toByte())
                composer.g0(layoutBlock)
            }
            val layoutModifier = fy2.H(fillModifier, layoutBlock as Function1<Any?, Any?>)
            // When offset's slot, 0xe000, does not already read 16384, offset is checked again
            // through composer.h.
            val offsetChanged = composer.g(active) or composer.h(controller) or composer.d(orientation.ordinal) or
                ((0xe000 and dirty) == 16384 || composer.h(offset))
            var offsetBlock = composer.K()
            if (offsetChanged || offsetBlock === empty) {
                offsetBlock = em0(active, controller, orientation, offset)
                composer.g0(offsetBlock)
            }
            val offsetModifier = fy2.z(layoutModifier, offsetBlock as Function1<Any?, Any?>)
            val keysChanged = composer.g(active) or composer.h(controller)
            var keyBlock = composer.K()
            if (keysChanged || keyBlock === empty) {
                keyBlock = pn(active, controller)
                composer.g0(keyBlock)
            }
            val keyModifier = fy2.q(offsetModifier, keyBlock as Function1<Any?, Any?>)
            val horizontal = zg2.HORIZONTAL
            // paddedModifier is built while gestureModifier is still Modifier.Companion, so the
            // padding wraps an empty modifier and the gesture chosen below is appended after it at
            // rootModifier. Horizontal panels get 12.0f and vertical ones 8.0f.
            var gestureModifier: Modifier = Modifier.Companion
            val paddedModifier = keyModifier.d(
                if (active) be2.o0(gestureModifier, if (orientation == horizontal) 12.0f else 8.0f, null, 30) else gestureModifier
            )
            // Horizontal panels get the pointer handler, vertical ones the drag callbacks, and
            // inactive panels no gesture at all. Each branch opens and closes its own group, so
            // the slots stay aligned when the orientation or activity changes.
            if (!active) {
                composer.W(-72584189)
                composer.p(false)
            } else if (orientation == horizontal) {
                composer.W(-72581847)
                val controllerChanged = composer.h(controller)
                var pointerHandler = composer.K()
                if (controllerChanged || pointerHandler === empty) {
                    pointerHandler = iv(controller, 1.toByte())
                    composer.g0(pointerHandler)
                }
                gestureModifier = cc3.b(gestureModifier, controller, pointerHandler as PointerInputEventHandler)
                composer.p(false)
            } else {
                composer.W(-72577185)
                composer.p(false)
                gestureModifier = nw3.v(dragCallbacks)
            }
            // The final chain runs layout, offset, key handling, padding and then the gesture.
            val rootModifier = paddedModifier.d(gestureModifier)
            val boxPolicy = pq.c(o4.f, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = on0.F(composer, rootModifier)
            composer.Z()
            if (composer.S) {
                composer.k(mp1.W)
            } else {
                composer.j0()
            }
            n13.y(o4.z, composer, boxPolicy)
            n13.y(o4.y, composer, localMap)
            n13.y(o4.A, composer, compositeKeyHash)
            n13.x(composer)
            n13.y(o4.x, composer, materialized)
            // Shifting right by 9 and masking with 0x380 moves content's own slot, 0x70000, into
            // the third slot of its call, after shown and listState.g().
            content.p(shown, listState.g(), composer, (dirty shr 9) and 0x380)
            composer.p(true)
        } else {
            composer.Q()
        }
        val recomposeScope = composer.r()
        if (recomposeScope != null) {
            recomposeScope.d = g71(controller, current, fallback, scope, offset, content, changed)
        }
    }

    /**
     * Slots are state 0xe (by ordinal), onClick 0x70, modifier 0x380, enabled 0x1c00 and colors
     * 0xe000. Unlike Checkbox, it takes state and onClick as given instead of deriving them from a
     * boolean and a callback, and it builds both strokes itself.
     */
    @JvmStatic
    fun TriStateCheckbox(
        state: ToggleableState,
        onClick: Function0<Unit>?,
        modifier: Modifier,
        enabled: Boolean,
        colors: CheckboxColors,
        composer: Composer,
        changed: Int
    ) {
        composer.X(-1608358065)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.d(state.ordinal)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 256 else 128)
        }
        val dirtyAll = 0x30000 or (if ((changed and 0x6000) == 0) dirty or 0x2c00 else dirty or 0xc00)
        var currentEnabled = true
        val currentColors: CheckboxColors
        if (composer.N(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
            composer.S()
            val dirtyResolved: Int
            if ((changed and 1) != 0 && !composer.x()) {
                composer.Q()
                dirtyResolved = dirtyAll and 0xe000.inv()
                currentEnabled = enabled
                currentColors = colors
            } else {
                currentColors = c2.q(composer)
                dirtyResolved = dirtyAll and 0xe000.inv()
            }
            composer.q()
            // Same floored width as Checkbox. The checkmark passes 2 as the third stroke argument
            // where the outline passes 0, and they also differ in the last argument, 26 against
            // 30.
            val strokeWidth = Math.floor((composer.j(d60.h) as Density).y(2.0f).toDouble()).toFloat()
            val checkmarkStroke = xa3(strokeWidth, 0.0f, 2, 0, 26)
            val outlineStroke = xa3(strokeWidth, 0.0f, 0, 0, 30)
            // Masking with 0x7e keeps the state and onClick slots. Shifting left by 6 moves
            // modifier 0x380 to 0xe000, enabled 0x1c00 to 0x70000 and the fixed 0x30000 to
            // 0xc00000. The cleared colors slot would land at 0x380000, which no mask keeps, so
            // the callee fills it from the composer.
            val shifted = dirtyResolved shl 6
            TriStateCheckboxWithStrokes(
                state, onClick, checkmarkStroke, outlineStroke, modifier, currentEnabled, currentColors, composer,
                (dirtyResolved and 0x7e) or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x1c00000)
            )
        } else {
            composer.Q()
            currentEnabled = enabled
            currentColors = colors
        }
        val recomposeScope = composer.r()
        if (recomposeScope != null) {
            recomposeScope.d = ly(state, onClick, modifier, currentEnabled, currentColors, changed)
        }
    }

    /**
     * Eight slots: state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors and
     * one for a null value. Each is filled from the composer when the caller left it at zero. The
     * mask 0x492493 tested against 4793490 applies Checkbox's skip test to all eight slots.
     */
    @JvmStatic
    fun TriStateCheckboxWithStrokes(
        state: ToggleableState,
        onClick: Function0<Unit>?,
        checkmarkStroke: Stroke,
        outlineStroke: Stroke,
        modifier: Modifier,
        enabled: Boolean,
        colors: CheckboxColors,
        composer: Composer,
        changed: Int
    ) {
        composer.X(-406243761)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.d(state.ordinal)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(checkmarkStroke)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(outlineStroke)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.f(colors)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.f(null)) 8388608 else 4194304)
        }
        if (composer.N(dirty and 1, (0x492493 and dirty) != 4793490)) {
            composer.S()
            if ((changed and 1) != 0 && !composer.x()) {
                composer.Q()
            }
            composer.q()
            var sizeModifier: Modifier = Modifier.Companion
            // Without onClick there is no toggle and no size modifier, so the box is not
            // clickable. The order is modifier, then size, then toggle, then 2-unit padding.
            val toggleModifier = if (onClick != null) {
                ak1.m(state, vs2.a(false, ny.a() / 2.0f, 4), enabled, ys2(1), onClick)
            } else {
                sizeModifier
            }
            if (onClick != null) {
                sizeModifier = m12.a
            }
            val boxModifier = j7.K(modifier.d(sizeModifier).d(toggleModifier), 2.0f)
            // The flags are remapped to CheckboxImpl's order. enabled 0x70000 shifts right by 15
            // to 0xe, and state 0xe shifts left by 3 to 0x70. colors 0x380000 shifts right by 9 to
            // 0x1c00. checkmarkStroke 0x380 and outlineStroke 0x1c00 shift left by 6 to 0xe000 and
            // 0x70000. The modifier slot stays zero because boxModifier is built here.
            val shifted = dirty shl 6
            CheckboxImpl(
                enabled, state, boxModifier, colors, checkmarkStroke, outlineStroke, composer,
                ((dirty shr 15) and 0xe) or ((dirty shl 3) and 0x70) or ((dirty shr 9) and 0x1c00) or
                    (0xe000 and shifted) or (shifted and 0x70000)
            )
        } else {
            composer.Q()
        }
        val recomposeScope = composer.r()
        if (recomposeScope != null) {
            recomposeScope.d = jy(state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, changed)
        }
    }

    @JvmStatic
    fun withConfig(modifier: Modifier, config: tq): Modifier {
        return modifier.d(w3(config))
    }

    @JvmStatic
    fun withHandler(modifier: Modifier, handler: hu0): Modifier {
        return modifier.d(bo3(handler))
    }

}

/**
 * Ignores the int it receives and re-enters Checkbox with changed or 1, so bit 0 is set on every
 * restart. defaults passes through unchanged, so a defaulted modifier's slot is marked 0x180 again
 * on each restart.
 */
fun iy(
    checked: Boolean, onCheckedChange: Function1<Any?, Any?>?, modifier: Modifier, enabled: Boolean, colors: CheckboxColors,
    changed: Int, defaults: Int
): (Composer, Int) -> Unit = { composer, _ ->
    ComposeUtils2Rest.Checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, updateChangedFlags(changed or 1), defaults)
}
/**
 * CheckboxImpl has no branch on bit 0, so the flag set here only reaches its skip test, as the
 * first argument to composer.N.
 */
fun uo(
    enabled: Boolean, value: ToggleableState, modifier: Modifier, colors: CheckboxColors, checkmarkStroke: Stroke,
    outlineStroke: Stroke, changed: Int
): (Composer, Int) -> Unit = { composer, _ ->
    ComposeUtils2Rest.CheckboxImpl(enabled, value, modifier, colors, checkmarkStroke, outlineStroke, composer, updateChangedFlags(changed or 1))
}
/**
 * For TriStateCheckbox, bit 0 lets the restart keep the enabled and colors values resolved on the
 * previous pass while composer.x() is false.
 */
fun ly(
    state: ToggleableState, onClick: Function0<Unit>?, modifier: Modifier, enabled: Boolean, colors: CheckboxColors, changed: Int
): (Composer, Int) -> Unit = { composer, _ ->
    ComposeUtils2Rest.TriStateCheckbox(state, onClick, modifier, enabled, colors, composer, updateChangedFlags(changed or 1))
}
/**
 * In TriStateCheckboxWithStrokes, bit 0 only decides whether composer.Q() follows composer.S(); no
 * argument value changes.
 */
fun jy(
    state: ToggleableState, onClick: Function0<Unit>?, checkmarkStroke: Stroke, outlineStroke: Stroke, modifier: Modifier,
    enabled: Boolean, colors: CheckboxColors, changed: Int
): (Composer, Int) -> Unit = { composer, _ ->
    ComposeUtils2Rest.TriStateCheckboxWithStrokes(
        state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, composer, updateChangedFlags(changed or 1)
    )
}

/** The transition's state holder, read from its private field: only the checkbox copy above uses it. */
val <S> Transition<S>.a: TransitionState<S> get() = transitionState
