package unnamed;

public final class ViewModelDelegates implements y21, i01 {

    public final nu2 owner;
    public final ComponentProvider lazyFirst;
    public final ComponentProvider lazySecond;
    public final ComponentProvider lazyThird;
    public final ComponentProvider lazyFourth;
    public final ComponentProvider lazyFifth;
    public final ComponentProvider lazySixth;
    public final ComponentProvider lazySeventh;
    public final ComponentProvider lazyEighth;
    public final ComponentProvider lazyNinth;
    public final ComponentProvider lazyTenth;
    public final ComponentProvider lazyEleventh;
    public final ComponentProvider lazyTwelfth;

    /**
     * Twelve providers get the same container and this object.
     */
    public ViewModelDelegates(ServiceContainer serviceContainer, final x90 x90Var, nu2 storeOwner) {
        this.owner = storeOwner;
        // The trailing index, 0 to 11, is the only argument that differs between providers.
        this.lazyFirst = new ComponentProvider(serviceContainer, this, 0);
        this.lazySecond = new ComponentProvider(serviceContainer, this, 1);
        this.lazyThird = new ComponentProvider(serviceContainer, this, 2);
        this.lazyFourth = new ComponentProvider(serviceContainer, this, 3);
        this.lazyFifth = new ComponentProvider(serviceContainer, this, 4);
        this.lazySixth = new ComponentProvider(serviceContainer, this, 5);
        this.lazySeventh = new ComponentProvider(serviceContainer, this, 6);
        this.lazyEighth = new ComponentProvider(serviceContainer, this, 7);
        this.lazyNinth = new ComponentProvider(serviceContainer, this, 8);
        this.lazyTenth = new ComponentProvider(serviceContainer, this, 9);
        this.lazyEleventh = new ComponentProvider(serviceContainer, this, 10);
        this.lazyTwelfth = new ComponentProvider(serviceContainer, this, 11);
    }
}
