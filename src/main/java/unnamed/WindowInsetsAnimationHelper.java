/*
 * Walks a view tree depth-first to deliver window insets animation events to callbacks stored in
 * each view's tag. The four dispatch methods each look up a view's callback, call it, and then
 * recurse into ViewGroup children in index order unless that callback's dispatchMode is 0;
 * setCallback writes the tag that getCallback reads and may also install the wrapper as the view's
 * insets listener. The static interpolators are shared instances.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.lornetor.app.R;

import java.util.List;

/**
 * 分发窗口insets动画回调
 */
public final class WindowInsetsAnimationHelper extends InsetsAnimationImpl {

    /**
     * 回弹插值器
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0, 1.1f, 0, 1f);
    /**
     * 缓动插值器
     */
    public static final AnimationEasing easingInstance = new AnimationEasing();
    /**
     * 减速插值器
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    /**
     * 加速插值器
     */
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    /**
     * Passes type, interpolator and duration straight to InsetsAnimationImpl; this class adds no
     * instance state.
     */
    public WindowInsetsAnimationHelper(int type, Interpolator interpolator, long duration) {
        super(type, interpolator, duration);
    }

    /**
     * 分发动画准备
     * @param animation {@link WindowInsetsAnimation}
     * @param view {@link View}
     */
    public static void dispatchPrepare(WindowInsetsAnimation animation, View view) {
        // dispatchMode 0 on a callback hides the whole subtree below that view from onPrepare, not
        // just its direct children; views without a callback are always passed through.
        final WindowInsetsAnimationCallback callback = getCallback(view); // 尝试获取动画回调
        if (callback != null) { // 如果动画回调不为null, 则执行预处理方法
            callback.onPrepare(animation);
            if (callback.dispatchMode == 0) { // 分发模式为0时不再分发给子元素
                return;
            }
        }

        // 递归处理容器的所有子元素
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchPrepare(animation, group.getChildAt(i));
            }
        }
    }

    /**
     * 分发动画开启
     * @param view {@link View}
     * @param animation {@link WindowInsetsAnimation}
     * @param insets {@link WindowInsetsCompat}
     * @param stopped 是否跳过回调
     */
    public static void dispatchStart(View view, WindowInsetsAnimation animation, WindowInsetsCompat insets, boolean stopped) {
        // Unlike the other dispatchers, this one keeps descending past a callback with
        // dispatchMode 0: the children still get lastInsets recorded but receive stopped = true,
        // so their onStart is not called. Once stopped is true it stays true for that whole
        // subtree.
        final WindowInsetsAnimationCallback callback = getCallback(view); // 获取动画回调
        if (callback != null) { // 如果动画回调不为null, 则记录insets并执行动画开启回调
            callback.lastInsets = insets; // 记录分发的insets
            if (!stopped) {
                callback.onStart(animation); // 执行动画开启回调
                stopped = callback.dispatchMode == 0; // 分发模式为0时子元素不再回调
            }
        }

        // 递归处理容器的所有子元素
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchStart(group.getChildAt(i), animation, insets, stopped);
            }
        }
    }

    /**
     * 分发动画播放进度
     * @param view {@link View}
     * @param insets {@link WindowInsetsCompat}
     * @param runningAnimations 动画们
     */
    public static void dispatchProgress(View view, WindowInsetsCompat insets, List runningAnimations) {
        // Each callback's returned insets replace the argument for its descendants, so a parent
        // that consumes part of the insets changes what its children see; siblings all receive the
        // same value from their parent.
        final WindowInsetsAnimationCallback callback = getCallback(view); // 尝试获取动画回调
        if (callback != null) { // 如果动画回调不为null, 则执行播放进度回调
            insets = callback.onProgress(insets, runningAnimations);
            if (callback.dispatchMode == 0) { // 分发模式为0时不再分发给子元素
                return;
            }
        }

        // 递归处理容器的所有子元素
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchProgress(group.getChildAt(i), insets, runningAnimations);
            }
        }
    }

    /**
     * 分发动画结束
     * @param view {@link View}
     * @param animation {@link WindowInsetsAnimation}
     * @param bounds {@link AnimationBounds}
     */
    public static void dispatchEnd(View view, WindowInsetsAnimation animation, AnimationBounds bounds) {
        // Ends in the same order as dispatchPrepare, parent before children, with dispatchMode 0
        // cutting off the subtree.
        final WindowInsetsAnimationCallback callback = getCallback(view); // 尝试获取动画回调
        if (callback != null) { // 如果动画回调不为null, 则执行动画结束回调
            callback.onEnd(animation, bounds);
            if (callback.dispatchMode == 0) { // 分发模式为0时不再分发给子元素
                return;
            }
        }

        // 递归处理容器的所有子元素
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchEnd(group.getChildAt(i), animation, bounds);
            }
        }
    }

    /**
     * 获取动画状态回调
     * @return 动画状态回调
     */
    public static WindowInsetsAnimationCallback getCallback(View view) {
        // Any tag value that is not an InsetsListenerWrapper, including null, yields null, so the
        // view counts as having no callback.
        final Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener instanceof InsetsListenerWrapper) {
            return ((InsetsListenerWrapper) listener).callback;
        }
        return null;
    }

    /**
     * 设置监听器
     * @param callback 动画状态回调
     */
    public static void setCallback(View view, WindowInsetsAnimationCallback callback) {
        // A null callback stores a null tag, removing any earlier wrapper. The wrapper becomes the
        // OnApplyWindowInsetsListener only when neither the compat-dispatch tag nor the
        // apply-listener tag is set, so a listener recorded under those tags is not replaced.
        final InsetsListenerWrapper wrapper = callback != null ? new InsetsListenerWrapper(view, callback) : null;
        view.setTag(R.id.tag_window_insets_animation_callback, wrapper);
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(wrapper);
        }
    }
}
