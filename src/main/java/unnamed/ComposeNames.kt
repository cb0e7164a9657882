@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_INLINE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)
package unnamed

import android.view.View
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import android.view.ViewParent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.material3.tokens.CheckboxTokens
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.toStringAsFixed
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.DispatchedContinuation
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuToolbarProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/*
 * The decompiled Kotlin files (ComposeUtils2.kt first) call Compose through the shrinker's short
 * names: the composer is c01 with one-letter members, the modifier r22, and holders such as o4,
 * n13 or a53 bundle unrelated library statics. These declarations point each name at the real
 * Compose type or call, so the first-commit lines stay as they are. Each holder keeps only the
 * members that the Kotlin callers use; which library member a letter stands for is read off its
 * uses (argument shapes, the values passed, the Java files that use the same holder).
 */

// ---- Runtime: the composer and its members ----

/** shouldExecute takes (parametersChanged, flags); the short form passes them the other way round. */
inline fun Composer.N(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
inline fun Composer.Q() = skipToGroupEnd()
inline fun Composer.K(): Any? = rememberedValue()
inline fun Composer.g0(value: Any?) = updateRememberedValue(value)
inline fun Composer.f(value: Any?): Boolean = changed(value)
inline fun Composer.h(value: Any?): Boolean = changedInstance(value)
inline fun Composer.d(value: Int): Boolean = changed(value)
inline fun Composer.g(value: Boolean): Boolean = changed(value)
inline fun Composer.c(value: Float): Boolean = changed(value)
inline fun Composer.X(key: Int): Composer = startRestartGroup(key)
inline fun Composer.W(key: Int) = startReplaceGroup(key)
inline fun Composer.Z() = startReusableNode()
fun Composer.k(factory: () -> Any?) = createNode(factory)
inline fun Composer.j0() = useNode()
inline fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
inline fun <T> Composer.j(local: androidx.compose.runtime.CompositionLocal<T>): T = consume(local)
inline fun Composer.S() = startDefaults()
inline fun Composer.q() = endDefaults()
inline fun Composer.x(): Boolean = defaultsInvalid
val Composer.S: Boolean get() = inserting
val Composer.T: Long get() = compositeKeyHashCode

/** One close for both kinds of group: true ends a layout node, false a replace group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/**
 * The restart scope that endRestartGroup hands back; the decompiled code stores the restart
 * lambda into its field d, which is updateScope here.
 */
class RestartScope(private val scope: ScopeUpdateScope) {
    var d: ((Composer, Int) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope(value)
        }
}

fun Composer.r(): RestartScope? = endRestartGroup()?.let { RestartScope(it) }

/** The changed flags a restart lambda recomposes with. */
object RecomposeFlags {
    @JvmStatic fun changedFlags(flags: Int): Int = updateChangedFlags(flags)
}

/** The empty slot value that rememberedValue() returns. */
object i50 {
    @JvmField
    val a: Any? = Composer.Empty
}

/**
 * Runs a composable call with the composer and changed flags given by the decompiled caller. A
 * composable lambda is, once compiled, a function of (Composer, Int); the decompiled code holds
 * the composer explicitly, so it enters composable calls this way.
 */
inline fun <R> composing(composer: Composer, changed: Int, noinline content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, changed)

// ---- UI: modifiers and layout nodes ----

inline fun Modifier.d(other: Modifier): Modifier = then(other)

object on0 {
    @JvmStatic
    fun F(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** kotlin.io's File.writeText, in UTF-8 (StorageTask mode 0). */
    @JvmStatic
    fun X(file: java.io.File, text: String) = file.writeText(text)
}

/** ComposeUiNode is internal to Compose UI, so its constructor and setters are held untyped. */
object mp1 {
    @JvmField
    val W: () -> Any = ComposeUiNode.Constructor
}

/** Node updates, as the inlined Updater.set does them: only on insert or when the value changed. */
object n13 {
    /** A copy of the set with one more element, in order (the stdlib's Set.plus). */
    @JvmStatic fun s(set: Set<*>, element: Any?): LinkedHashSet<Any?> = LinkedHashSet<Any?>(set).apply { add(element) }

    /** stringResource(id). */
    @JvmStatic
    fun C(id: Int, composer: Composer): String = composing(composer, 0) { androidx.compose.ui.res.stringResource(id) }

    @JvmStatic
    fun y(block: Any, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any.(Any?) -> Unit)
        }
    }

    /**
     * The older Layout inline had a further node step between the key hash and the modifier.
     * Compose 1.9's Layout (see RowKt/BoxKt) sets the four values only, so nothing is left to do.
     */
    @JvmStatic
    fun x(composer: Composer) {
    }
}

/** Alignment, node setters and other statics that the shrinker put in one holder. */
object o4 {
    @JvmField val f: Alignment = Alignment.TopStart
    @JvmField val j: Alignment = Alignment.Center
    @JvmField val o: Alignment.Vertical = Alignment.Top
    @JvmField val p: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val m: Alignment = Alignment.BottomCenter
    @JvmField val r: Alignment.Horizontal = Alignment.Start
    @JvmField val x: Any = ComposeUiNode.SetModifier
    @JvmField val y: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val z: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val A: Any = ComposeUiNode.SetCompositeKeyHash
    /** The policy of the text toolbar host's coordinates state: every write counts as a change. */
    @JvmField val S = neverEqualPolicy<Any?>()
}

/** Mutex.lock as the decompiled state machines call it: with their own continuation, not an owner. */
@Suppress("UNCHECKED_CAST")
fun Mutex.lockFrom(completion: Continuation<*>): Any? =
    (suspend { lock(null) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

object fy2 {
    /** withContext, called as the decompiled state machines call it: with their own continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun V(context: CoroutineContext, block: Function2<*, *, *>, completion: Continuation<*>): Any? =
        (suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Center
    @JvmField val x = Float.VectorConverter

    /** The drawer's search field placeholder. */
    @JvmField val i: @Composable () -> Unit = { Text(androidx.compose.ui.res.stringResource(com.lornetor.app.R.string.drawer_search_hint)) }

    /** graphicsLayer with a block that sets the layer's values (scale, translation). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun z(modifier: Modifier, block: Function1<Any?, Any?>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}

object jt2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composing(composer, changed) { rowMeasurePolicy(arrangement, alignment) }
}

object pq {
    /** Box(modifier) with nothing in it. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = composing(composer, changed) { Box(modifier) }

    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object a53 {
    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun g(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)
    @JvmStatic fun p(modifier: Modifier): Modifier = modifier.wrapContentSize()
    @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

/** A column child that takes the height the others leave. */
object b20 {
    @JvmStatic fun a(modifier: Modifier): Modifier = with(ColumnScopeInstance) { modifier.weight(1f) }
}

/** Padding: K all sides, M (horizontal, vertical), O (start, top, end, bottom); mask bits mean "default". */
object j7 {
    @JvmStatic fun L(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** TextButton(onClick) { content }; mask 510 leaves modifier, enabled and the style at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, padding: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
        composing(composer, 0) {
        val label = content as ComposableLambda
        TextButton(onClick) { label.invoke(this, currentComposer, 0) }
    }
    /** PaddingValues with a bottom; mask 7 leaves the other sides at 0. */
    @JvmStatic fun k(start: Float, top: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(bottom = bottom.dp)

    @JvmStatic fun K(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun M(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp
        )

    @JvmStatic
    fun O(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp
        )
}

object mi1 {
    /** clickable(enabled, onClickLabel, role, onClick); mask bit 0 takes enabled's default. */
    @JvmStatic
    fun p(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = label, role = role as Role?, onClick = onClick)

    /** IconButton(onClick) { content }; mask 62 leaves modifier, enabled and the colours at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, source: Any?, content: Any, composer: Composer, changed: Int, mask: Int) =
        composing(composer, 0) { IconButton(onClick, content = content as @Composable () -> Unit) }

    /** CompositionLocalProvider(value) { content }. */
    @JvmStatic
    fun d(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) = composing(composer, changed) {
        CompositionLocalProvider(value, content as @Composable () -> Unit)
    }

    @JvmStatic fun q(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** combinedClickable(onClick, onLongClick); mask 239 leaves the other parameters at their defaults. */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    fun s(modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Unit, mask: Int): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

    /** selectable(selected, enabled, role, onClick); mask bits 2 and 4 take enabled and role's defaults. */
    @JvmStatic
    fun K(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.selectable(
            selected = selected,
            enabled = if (mask and 2 != 0) true else enabled,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick
        )
}

object gt2 {
    @JvmField val a: Shape = CircleShape
    @JvmStatic fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object f02 {
    @JvmField val t: Shape = RectangleShape
}

object cm3 {
    /** A category's title by its key among the user's categories, as the drawer shows it. */
    @JvmStatic
    fun categoryLabel(key: String, options: List<*>, composer: Composer): String =
        composing(composer, 0) { categoryTitle(key, options.filterIsInstance<HomeCategory>()) }

    /** LaunchedEffect(key) { block }; the shrunk form takes the block first. */
    @JvmStatic
    fun h(block: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) = composing(composer, 0) {
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    /** DisposableEffect(key) { effect }. */
    @JvmStatic
    fun c(key: Any?, effect: Function1<Any?, Any?>, composer: Composer) = composing(composer, 0) {
        DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

    @JvmStatic
    fun x(composer: Composer): CoroutineScope = composing(composer, 0) { rememberCoroutineScope() }

    @JvmStatic
    fun O(key: Int, block: Any, composer: Composer): ComposableLambda =
        composing(composer, 0) { rememberComposableLambda(key, true, block) }

    /** The checked cast of a lambda to a function of the given arity. */
    @JvmStatic
    fun p(arity: Int, block: Any?): Any? = TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity)

    /** background(color, shape); the colour comes as the packed value of a Color. */
    @JvmStatic
    fun o(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** listOf(element) */
    @JvmStatic
    fun H(element: Any?): List<Any?> = listOf(element)

    /** The stdlib's throwIndexOverflow(): an index past Int.MAX_VALUE. */
    @JvmStatic
    fun T(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** The stdlib's throwCountOverflow(): a count past Int.MAX_VALUE. */
    @JvmStatic
    fun S(): Nothing = throw ArithmeticException("Count overflow has happened.")
}

object k7 {
    @JvmField val b = LocalContext
    @JvmField val f = LocalView
}

// ---- Material 3 ----

/** ModalBottomSheet(onDismissRequest) { content }; mask 8190 leaves the sheet's other parameters at their defaults. */
object b22 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onDismiss: () -> Unit, modifier: Modifier?, sheetState: Any?, maxWidth: Float, gestures: Boolean, shape: Shape?,
        containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?,
        content: Any, composer: Composer, changed: Int, mask: Int
    ) = composing(composer, changed) {
        // The sheet's body is a composable lambda of the column scope. A cast to a function type checks the arity
        // by the first FunctionN it implements (2 for a ComposableLambda), so it is called as the lambda it is.
        val body = content as ComposableLambda
        ModalBottomSheet(onDismiss) { body.invoke(this, currentComposer, 0) }
    }
}

object q10 {
    @JvmField val a = LocalColorScheme
}

object qm3 {
    @JvmField val a = LocalTypography
}

/** Column's measure policy (a) and a vertical arrangement spaced by dp (b). */
object y10 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composing(composer, changed) { columnMeasurePolicy(arrangement, alignment) }

    @JvmStatic fun b(space: Float): Arrangement.Vertical = Arrangement.spacedBy(space.dp)
}

/** ColorScheme's colours by their place in its constructor, as packed Color values. */
val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.b: Long get() = onPrimary.value.toLong()
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.C: Long get() = scrim.value.toLong()

/** Typography's styles by their place in its constructor. */
val Typography.m: TextStyle get() = labelLarge

object yn1 {
    /** MaterialTheme.colorScheme and .typography, read as the locals they are. */
    @JvmStatic fun e(composer: Composer): ColorScheme = composer.consume(LocalColorScheme)
    @JvmStatic fun i(composer: Composer): Typography = composer.consume(LocalTypography)
}

// ---- Animation ----

typealias wc = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>

/** Animatable(initialValue, typeConverter, visibilityThreshold); mask bit 8 leaves the label at its default. */
fun wc(initial: Float, converter: TwoWayConverter<Float, AnimationVector1D>, threshold: Float, mask: Int): wc =
    Animatable(initial, converter, threshold)

/** The shrinker's outlined spec factories: springs and a default tween. */
object jt {
    /** A lazy item's fade in and out (a, b), as animateItem's defaults. */
    @JvmStatic fun a(): FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
    @JvmStatic fun b(): FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
    @JvmStatic fun c(): FiniteAnimationSpec<Float> = spring()
    @JvmStatic fun d(): AnimationSpec<Color> = tween()
}

/** animateColorAsState(target, spec, label); the colour comes and goes as a packed Color. */
object t43 {
    @JvmStatic
    fun a(target: Long, spec: AnimationSpec<Color>, label: String, composer: Composer, changed: Int, mask: Int): State<Color> =
        composing(composer, changed) { animateColorAsState(Color(target.toULong()), spec, label) }
}

/** animateFloatAsState(target, spec, label); mask 20 keeps the threshold and listener at their defaults. */
object ad {
    @JvmStatic
    fun b(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        composing(composer, changed) { animateFloatAsState(target, spec, label = label) }
}

// ---- Runtime: states ----

typealias d52 = MutableState<Any?>

fun jh2(value: Float): MutableFloatState = mutableFloatStateOf(value)

/** An int state's value through its shrunk getter name. */
fun MutableIntState.g(): Int = intValue
typealias k83 = State<Any?>

/** The decompiled code reads a state through its JVM getter name. */
fun <T> State<T>.getValue(): T = value

object eq1 {
    @JvmStatic fun m(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** The motion scheme's spec for a token, read from the theme. */
    @JvmStatic
    internal fun r(token: MotionSchemeKeyTokens, composer: Composer): FiniteAnimationSpec<Float> =
        composing(composer, 0) { token.value<Float>() }
}

fun nh2(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

// ---- UI: colours, text, nodes and views ----

/** Color's statics: the transparent colour (f) and a colour with another alpha (b), as packed values. */
object h10 {
    @JvmField val f: Long = Color.Transparent.value.toLong()
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** The packed value of a Color, as the decompiled code passes colours around. */
val Color.a: Long get() = value.toLong()
val Color.Companion.f: Long get() = Transparent.value.toLong()

fun nd3(value: Int): TextAlign = TextAlign.values().first { it.value == value }

/** A row child's weight(weight, fill). */
fun fq1(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/**
 * Material 3's Text as the shrinker left it: the parameters it never passed were dropped. The
 * ones kept are text, modifier, colour, font size, letter spacing, alignment, line height,
 * overflow, soft wrap, max and min lines and style. The one caller (TabSelector) marks all but
 * text, colour and alignment as defaults in its mask; the style it hands over is still used,
 * since it is the typography the caller reads for the label.
 */
object lg3 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = composing(composer, changed) {
        Text(
            text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            textAlign = textAlign as TextAlign?,
            maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines == 0) 1 else minLines,
            style = style ?: LocalTextStyle.current
        )
    }
}

object d60 {
    @JvmField val h = LocalDensity
    @JvmField val i = LocalFocusManager
    @JvmField val q = LocalSoftwareKeyboardController
}

/** Density.toPx for a Dp given as a float, and the density itself. */
fun Density.y(dp: Float): Float = dp.dp.toPx()
fun Density.b(): Float = density

object zd2 {
    @JvmStatic fun g(checked: Boolean): ToggleableState = ToggleableState(checked)
}

/** Stroke(width, miter, cap, join); mask bits 2, 8 and 16 take miter, join and path effect's defaults. */
fun xa3(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width = width,
    miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
    join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }
)

/** A node's own node and whether it is attached. */
val Modifier.Node.e: Modifier.Node get() = node
val Modifier.Node.r: Boolean get() = isAttached

/** Node internals, kept internal like the types they hand out. */
internal object fu {
    @JvmStatic fun G(node: DelegatableNode, kind: Int): NodeCoordinator = node.requireCoordinator(NodeKind<Any>(kind))
    @JvmStatic fun I(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}

internal fun NodeCoordinator.e1() = invalidateLayer()

internal object pp1 {
    @JvmStatic fun a(node: LayoutNode): Owner = node.requireOwner()
}

object rf1 {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}

object rp1 {
    @JvmStatic fun k(view: View): ViewParent? = view.parent

    /** Int.coerceIn(minimumValue, maximumValue) */
    @JvmStatic fun h(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    /** Float.coerceIn(minimumValue, maximumValue) */
    @JvmStatic fun g(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
}

/** Kotlin's own throws, as the shrinker outlined them. */
object yl {
    @JvmStatic fun k(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun f(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun e(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}

// ---- Material 3 tokens and the checkbox parts ----

typealias gu0 = FiniteAnimationSpec<Float>

object c2 {
    /** Canvas(modifier) { onDraw }. */
    @JvmStatic
    fun c(modifier: Modifier, onDraw: Function1<Any?, Any?>, composer: Composer, changed: Int) = composing(composer, changed) {
        Canvas(modifier, onDraw as DrawScope.() -> Unit)
    }

    /** CheckboxDefaults.colors() from the theme. */
    @JvmStatic
    fun q(composer: Composer): CheckboxColors = composing(composer, 0) { CheckboxDefaults.colors() }
}

/** CheckboxColors' colour states: c the checkmark, b the box, a the border. */
fun CheckboxColors.c(state: ToggleableState, composer: Composer, changed: Int): State<Color> =
    composing(composer, changed) { checkmarkColor(state) }

fun CheckboxColors.b(enabled: Boolean, state: ToggleableState, composer: Composer, changed: Int): State<Color> =
    composing(composer, changed) { boxColor(enabled, state) }

fun CheckboxColors.a(enabled: Boolean, state: ToggleableState, composer: Composer, changed: Int): State<Color> =
    composing(composer, changed) { borderColor(enabled, state) }

/** Transition: updateTransition and its float animation. */
object ni1 {
    @JvmStatic
    fun <S> X(target: S, label: String?, composer: Composer, changed: Int, mask: Int): Transition<S> =
        composing(composer, changed) { updateTransition(target, label) }

    @JvmStatic
    fun <S> x(
        transition: Transition<S>, initial: Float, target: Float, spec: FiniteAnimationSpec<Float>,
        converter: TwoWayConverter<Float, AnimationVector1D>, composer: Composer, changed: Int
    ): State<Float> = composing(composer, changed) {
        transition.createTransitionAnimation(initial, target, spec, converter, "FloatAnimation")
    }
}

/** A transition's target state (d), its state holder (a, whose f() is the current state) and segment (f()). */
val <S> Transition<S>.d: State<S>
    get() = derivedStateOf { targetState }
fun <S> TransitionState<S>.f(): S = currentState
fun <S> Transition<S>.f(): Transition.Segment<S> = segment

/** A transitionSpec lambda that hands back the spec it was made with; kinds 0 and 1 both do so. */
fun my(spec: FiniteAnimationSpec<Float>, kind: Byte): (Transition.Segment<*>, Composer, Int) -> FiniteAnimationSpec<Float> =
    { _, _, _ -> spec }

fun <A, B, C, R> ((A, B, C) -> R).f(a: A, b: B, c: C): R = invoke(a, b, c)

/** Role by its value: 1 is Checkbox. */
fun ys2(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}

object vs2 {
    /** ripple(bounded, radius); mask bit 4 keeps the theme's colour. */
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, mask: Int): IndicationNodeFactory = ripple(bounded, radius.dp)
}

object ny {
    /** The checkbox's state layer size in dp; half of it is the ripple's radius. */
    @JvmStatic
    fun a(): Float = CheckboxTokens.StateLayerSize.value
}

object m12 {
    @JvmField val a: Modifier = Modifier.minimumInteractiveComponentSize()
}

object ak1 {
    /** triStateToggleable with an indication and role; a fresh interaction source comes with it. */
    @JvmStatic
    fun m(state: ToggleableState, indication: Indication, enabled: Boolean, role: Role, onClick: () -> Unit): Modifier =
        Modifier.triStateToggleable(state, null, indication, enabled, role, onClick)
}

/** The checkbox click: it reports the opposite of the current value. Kind 0 is the only one used. */
fun hy(onCheckedChange: Function1<Any?, Any?>, checked: Boolean, kind: Byte): () -> Unit =
    { onCheckedChange.invoke(!checked) }

// ---- Flows ----

typealias bv0 = Flow<Any?>
typealias ah = Flow<Any?>
typealias mz0 = Function5<Any?, Any?, Any?, Any?, Any?, Any?>

/**
 * combine over three (kind 5) or four (kind 6) flows. The transform is a suspend lambda compiled
 * to a FunctionN whose last argument is the continuation.
 */
fun ah(flows: Array<Flow<Any?>>, transform: Any, kind: Byte): Flow<Any?> = when (kind.toInt()) {
    5 -> combine(flows[0], flows[1], flows[2], transform as suspend (Any?, Any?, Any?) -> Any?)
    6 -> combine(flows[0], flows[1], flows[2], flows[3], transform as suspend (Any?, Any?, Any?, Any?) -> Any?)
    else -> throw IllegalArgumentException("kind $kind")
}

// ---- Window insets ----

internal object fp1 {
    @JvmStatic
    fun f(composer: Composer): WindowInsetsHolder = composing(composer, 0) { WindowInsetsHolder.current() }
}

/** WindowInsetsHolder's insets by their place in it: g is the system bars. */
internal val WindowInsetsHolder.g: WindowInsets get() = systemBars

fun ng1(insets: WindowInsets): Modifier = Modifier.windowInsetsPadding(insets)

// ---- Composable lambdas, effects and locals ----

/** ComposableLambdaImpl(key, tracked, block), the shape the compiler builds composable lambdas in. */
fun q30(key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambdaImpl(key, tracked, block)

/** A two-parameter composable lambda called with its composer and changed flags. */
fun ComposableLambda.p(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)

/** Restart lambdas: each composable recalls itself with the flags it was given, marked "changed". */
fun iu(tabs: List<*>, selectedIndex: Int, onSelect: Function1<Any?, Any?>, modifier: Modifier, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> ComposeUtils2.TabSelector(tabs, selectedIndex, onSelect, modifier, composer, updateChangedFlags(changed or 1)) }





/** A tab's click: select its index. */
fun hu(index: Int, onSelect: Function1<Any?, Any?>): () -> Unit = { onSelect.invoke(index) }

/** A tab's scale, drawn through its layer. Kind 0 is the only one used. */
fun gu(scale: State<*>, kind: Byte): (GraphicsLayerScope) -> Unit = { layer ->
    val value = scale.value as Float
    layer.scaleX = value
    layer.scaleY = value
}

// ---- Hilt's ViewModel factory for a composable ----

fun ag1(appComponent: ServiceContainer, retainedComponent: RetainedComponent, kind: Byte): ComponentRegistry =
    ComponentRegistry(appComponent, retainedComponent, kind)

/** The activity component's ViewModel keys (a()), app component (a) and retained component (b). */
fun ActivityComponent.a(): Map<Class<*>, Boolean> = viewModelKeys()
val ActivityComponent.a: ServiceContainer get() = appComponent
val ActivityComponent.b: RetainedComponent get() = retainedComponent

// ---- Kotlin coroutines internals ----

internal typealias uf0 = DispatchedContinuation<*>

internal fun uf0(dispatcher: CoroutineDispatcher, continuation: Continuation<Any?>): Continuation<Any?> =
    DispatchedContinuation(dispatcher, continuation)

object gq0 {
    @JvmField val e: CoroutineContext = EmptyCoroutineContext
}

fun CoroutineContext.m(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)

/**
 * ContinuationImpl's cached intercepted continuation. The real class keeps it in a private field
 * that intercepted() fills on first use, so reading goes through intercepted() and there is
 * nothing left for the setter to store.
 */
internal var ContinuationImpl.g: Continuation<Any?>?
    get() = intercepted()
    set(value) {}

/** A suspend lambda's create(value, completion); the shrunk form takes the completion first. */
internal fun BaseContinuationImpl.r(completion: Continuation<*>, receiver: Any?): Continuation<Any?> =
    create(receiver, completion) as Continuation<Any?>

/**
 * The continuations that the stdlib wraps around a suspend block that is not a compiled suspend
 * lambda when it starts it directly: they only pass the block's result on to the completion. The
 * first is for the empty context, the second carries the completion's context.
 */
internal class qi1(completion: Continuation<Any?>) : RestrictedContinuationImpl(completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}

internal class ri1(completion: Continuation<Any?>, context: CoroutineContext) : ContinuationImpl(completion, context) {
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
}

/**
 * The wrappers that createCoroutineUnintercepted puts around a suspend block that is not a
 * compiled suspend lambda: the stdlib builds the same ones.
 */
fun oi1(completion: Continuation<Any?>, receiver: Any?, block: Function2<Any?, Any?, Any?>): Continuation<Any?> =
    (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>

fun pi1(completion: Continuation<Any?>, context: CoroutineContext, block: Function2<Any?, Any?, Any?>, receiver: Any?): Continuation<Any?> =
    (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>

// ---- Strings ----

object pa3 {
    /** CharSequence.isBlank(); a missing title counts as blank. */
    @JvmStatic fun J(text: CharSequence?): Boolean = text.isNullOrBlank()
}

object bt0 {
    /** stringResource(id) inside a replace group of its own, as an inlined call in one branch leaves it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(composer: Composer, key: Int, id: Int, same: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = n13.C(id, composer)
        composer.endReplaceGroup()
        return text
    }
    /** The layout node's key hash, set as n13.y sets it. */
    @JvmStatic fun p(key: Int, composer: Composer, block: Any, target: Composer) = n13.y(block, target, key)

    @JvmStatic fun i(a: String, b: String, c: String): String = a + b + c
    @JvmStatic fun j(a: String, b: String, c: String, d: String, e: String): String = a + b + c + d + e
}

object dt0 {
    /** A float with one decimal, as Compose's geometry types print their values. */
    @JvmStatic fun W(value: Float): String = value.toStringAsFixed(1)
}

// ---- Text defaults ----

// ---- Views ----

/**
 * What the compose_view_context tag holds through a WeakReference. Compose 1.9 never sets that
 * tag, so only the tag's presence is ever read and no member of the referent is used.
 */

// ---- Surfaces and pointer input ----

/**
 * Material 3's Surface as the shrinker left it (modifier, shape, colour, content colour, tonal
 * and shadow elevation, content); mask bits 8 and 32 keep the content colour and the shadow
 * elevation at their defaults.
 */
object vb3 {
    @JvmStatic
    fun a(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int, mask: Int
    ) = composing(composer, changed) {
        val surfaceColor = Color(color.toULong())
        Surface(
            modifier = modifier,
            shape = shape,
            color = surfaceColor,
            contentColor = if (mask and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            shadowElevation = if (mask and 32 != 0) 0.dp else shadowElevation.dp,
            content = content as @Composable () -> Unit
        )
    }
}

/** rememberSaveable (y), OutlinedTextField (d) and SnackbarHost (f) as the drawer calls them. */
object po1 {
    @JvmStatic
    fun y(inputs: Array<Any?>, init: Function0<Any>, composer: Composer, changed: Int): Any =
        composing(composer, changed) { rememberSaveable<Any>(*inputs, init = init) }

    /** Mask 8158584 keeps all but the value, its callbacks, modifier, placeholder, trailing icon, keyboard and singleLine at their defaults. */
    @JvmStatic
    fun d(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, keyboardOptions: zn1, keyboardActions: xn1,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, composer: Composer, changed: Int,
        changed1: Int, mask: Int
    ) = composing(composer, changed) {
        OutlinedTextField(
            value, onValueChange as (String) -> Unit, modifier,
            placeholder = placeholder as (@Composable () -> Unit)?,
            trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            keyboardOptions = keyboardOptions.options,
            keyboardActions = keyboardActions.actions,
            singleLine = singleLine
        )
    }

    @JvmStatic
    fun f(state: SnackbarHostState, modifier: Modifier, snackbar: Any?, composer: Composer, changed: Int, mask: Int) =
        composing(composer, changed) { SnackbarHost(state, modifier) }
}

/** KeyboardOptions with an IME action; mask 119 sets only the action, Search. */
class zn1(mask: Int) {
    val options = KeyboardOptions(imeAction = ImeAction.Search)
}

/** KeyboardActions with one callback; mask 47 sets only onSearch. */
class xn1(mask: Int, onSearch: Function1<Any?, Any?>) {
    val actions = KeyboardActions(onSearch = { onSearch.invoke(this) })
}

object cc3 {
    @JvmStatic
    fun b(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

/** ViewOverlayHost's restart lambdas: kind 0 the host, kind 1 its implementation. */
fun ob(modifier: Modifier, content: ComposableLambda, changed: Int, kind: Byte): (Composer, Int) -> Unit = { composer, _ ->
    if (kind.toInt() == 0) {
        ComposeUtils2.ViewOverlayHost(modifier, content, composer, updateChangedFlags(changed or 1))
    } else {
        ComposeUtils2.ViewOverlayHostImpl(modifier, content, composer, updateChangedFlags(changed or 1))
    }
}

// ---- The text context menu toolbar host (ViewOverlayHost) ----
// ComposeUtils2's ViewOverlayHost, ViewOverlayHostImpl and rememberViewHandler are Compose
// foundation's ProvidePlatformTextContextMenuToolbar and platformTextContextMenuToolbarProvider.

/** The provider's effect: start it, and dispose of it when it leaves. Kind 3 is the only one used. */
internal fun fb(provider: AndroidTextContextMenuToolbarProvider, kind: Byte): (DisposableEffectScope) -> DisposableEffectResult = { scope ->
    provider.start()
    scope.onDispose { provider.dispose() }
}

/** The coordinates that the toolbar is placed against. Kind 0 is the only one used. */
fun pb(coordinates: MutableState<Any?>, kind: Byte): () -> LayoutCoordinates? = { coordinates.value as LayoutCoordinates? }

object de3 {
    @JvmField val b = LocalTextContextMenuToolbarProvider
}

infix fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

/**
 * The host's content (kind 1): a box that records where it is laid out and holds the content.
 * The restart lambda of PanelSurface shares the name with another shape.
 */
fun z1(modifier: Modifier, coordinates: MutableState<Any?>, content: ComposableLambda, kind: Byte): @Composable () -> Unit = {
    Box(modifier.onGloballyPositioned { coordinates.value = it }, propagateMinConstraints = true) {
        (content as @Composable () -> Unit)()
    }
}

/** A semantics role by its value; Role is a value class, so Java sets it here. */
object NodeOps {
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = ys2(value)
    }
}

/** The sizes of a packed Constraints value; Constraints is a value class, so Java reads them here. */
object TextOffset {
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
}
