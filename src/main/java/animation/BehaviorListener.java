package animation;

/**
 * 一个行为状态监听器 {@link Behavior}，
 * 监听这个行为是否被激活
 *
 */

public interface BehaviorListener {

    /**
     * 行为被激活并加入行为控制器时调用
     * @param behavior 即将被激活的行为
     */
    default void onAttach(Behavior behavior){

    }

    /**
     * 行为从行为控制器中移除时调用
     * @param behavior 已经被移除的行为
     */
    default void onDetach(Behavior behavior){

    }
}
