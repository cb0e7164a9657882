@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_INLINE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)
package unnamed

import android.view.View
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.rowMeasurePolicy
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
import androidx.compose.runtime.structuralEqualityPolicy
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import android.view.ViewParent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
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
import androidx.compose.ui.platform.SoftwareKeyboardController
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
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.derivedStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.ContinuationInterceptor

/*
 * The decompiled Kotlin files (ComposeUtils2.kt first) call Compose through the shrinker's short
 * names: the composer is c01 with one-letter members, the modifier r22, and holders such as o4,
 * n13 or a53 bundle unrelated library statics. These declarations point each name at the real
 * Compose type or call, so the first-commit lines stay as they are. Each holder keeps only the
 * members that the Kotlin callers use; which library member a letter stands for is read off its
 * uses (argument shapes, the values passed, the Java files that use the same holder).
 */

// ---- Runtime: the composer and its members ----

typealias c01 = Composer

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

typealias r22 = Modifier

inline fun Modifier.d(other: Modifier): Modifier = then(other)

/** Modifier's companion, the empty modifier. */
object o22 {
    @JvmField
    val a: Modifier = Modifier
}

object on0 {
    @JvmStatic
    fun F(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** ComposeUiNode is internal to Compose UI, so its constructor and setters are held untyped. */
object mp1 {
    @JvmField
    val W: () -> Any = ComposeUiNode.Constructor
}

/** Node updates, as the inlined Updater.set does them: only on insert or when the value changed. */
object n13 {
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
    @JvmField val g: Alignment = Alignment.TopCenter
    @JvmField val j: Alignment = Alignment.Center
    @JvmField val o: Alignment.Vertical = Alignment.Top
    @JvmField val p: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val r: Alignment.Horizontal = Alignment.Start
    @JvmField val x: Any = ComposeUiNode.SetModifier
    @JvmField val y: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val z: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val A: Any = ComposeUiNode.SetCompositeKeyHash
    @JvmField val F: ContinuationInterceptor.Key = ContinuationInterceptor
    @JvmField val S = structuralEqualityPolicy<Any?>()
}

object fy2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val x = Float.VectorConverter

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
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object a53 {
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun g(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)
    @JvmStatic fun p(modifier: Modifier): Modifier = modifier.wrapContentSize()
}

/** Padding: K all sides, M (horizontal, vertical), O (start, top, end, bottom); mask bits mean "default". */
object j7 {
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
    @JvmStatic fun q(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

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
    @JvmStatic fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object f02 {
    @JvmField val t: Shape = RectangleShape
}

object cm3 {
    /** background(color, shape); the colour comes as the packed value of a Color. */
    @JvmStatic
    fun o(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

object k7 {
    @JvmField val b = LocalContext
    @JvmField val f = LocalView
}

// ---- Material 3 ----

object q10 {
    @JvmField val a = LocalColorScheme
}

typealias o10 = ColorScheme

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

typealias le = AnimationVector1D
typealias me = AnimationVector2D
typealias ne = AnimationVector3D
typealias oe = AnimationVector4D

typealias wc = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>

/** Animatable(initialValue, typeConverter, visibilityThreshold); mask bit 8 leaves the label at its default. */
fun wc(initial: Float, converter: TwoWayConverter<Float, AnimationVector1D>, threshold: Float, mask: Int): wc =
    Animatable(initial, converter, threshold)

/** Two of the shrinker's outlined spec factories: a default spring and a default tween. */
object jt {
    @JvmStatic fun c(): AnimationSpec<Float> = spring()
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

typealias h10 = Color

/** The packed value of a Color, as the decompiled code passes colours around. */
val Color.a: Long get() = value.toLong()
val Color.Companion.f: Long get() = Transparent.value.toLong()

fun nd3(value: Int): TextAlign = TextAlign.values().first { it.value == value }

/** A row child's weight(weight, fill). */
fun fq1(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/**
 * Material 3's Text as the shrinker left it: the parameters it never passed were dropped. The
 * ones kept are text, modifier, colour, font size, letter spacing, alignment, line height,
 * overflow, soft wrap, max and min lines and style; zero means "default" for each of them.
 */
object lg3 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, mask: Int
    ) = composing(composer, changed) {
        Text(
            text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            textAlign = textAlign,
            maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines == 0) 1 else minLines,
            style = style
        )
    }
}

object d60 {
    @JvmField val h = LocalDensity
    @JvmField val i = LocalFocusManager
    @JvmField val q = LocalSoftwareKeyboardController
}

typealias wd0 = Density
typealias zw0 = FocusManager
typealias j73 = SoftwareKeyboardController

/** Density.toPx for a Dp given as a float, and the density itself. */
fun Density.y(dp: Float): Float = dp.dp.toPx()
fun Density.b(): Float = density

typealias oj3 = ToggleableState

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

typealias q22 = Modifier.Node
typealias gl0 = DrawModifierNode
typealias kd0 = DelegatableNode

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
}

typealias xa3 = Stroke

/** Kotlin's own throws, as the shrinker outlined them. */
object yl {
    @JvmStatic fun k(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun e(value: Any?, message: String): Nothing = throw IllegalStateException(message + value)
}

// ---- Material 3 tokens and the checkbox parts ----

internal typealias k33 = ShapeKeyTokens
internal typealias p10 = ColorSchemeKeyTokens
internal typealias g32 = MotionSchemeKeyTokens

typealias gy = CheckboxColors
typealias gu0 = FiniteAnimationSpec<Float>

object c2 {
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
val <S> Transition<S>.a: TransitionState<S> get() = transitionState
fun <S> TransitionState<S>.f(): S = currentState
fun <S> Transition<S>.f(): Transition.Segment<S> = segment

/** A transitionSpec lambda that hands back the spec it was made with; kinds 0 and 1 both do so. */
fun my(spec: FiniteAnimationSpec<Float>, kind: Byte): (Transition.Segment<*>, Composer, Int) -> FiniteAnimationSpec<Float> =
    { _, _, _ -> spec }

fun <A, B, C, R> ((A, B, C) -> R).f(a: A, b: B, c: C): R = invoke(a, b, c)

/** Role by its value: 1 is Checkbox. */
fun ys2(value: Int): Role = Role.values().first { it.value == value }

object vs2 {
    /** ripple(bounded, radius); mask bit 4 keeps the theme's colour. */
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, mask: Int): IndicationNodeFactory = ripple(bounded, radius.dp)
}

object ny {
    /** The minimum touch target, 48 dp, as a float of dp. */
    @JvmStatic
    fun a(): Float = 48.0f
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

typealias ot3 = WindowInsets

object fp1 {
    @JvmStatic
    fun f(composer: Composer): WindowInsetsHolder = composing(composer, 0) { WindowInsetsHolder.current() }
}

/** WindowInsetsHolder's insets by their place in it: g is the system bars. */
val WindowInsetsHolder.g: WindowInsets get() = systemBars

fun ng1(insets: WindowInsets): Modifier = Modifier.windowInsetsPadding(insets)
