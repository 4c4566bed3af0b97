package unnamed;

public abstract class DefaultFactories {
    /**
     * One shared instance, built once when the class loads.
     */
    /** ViewModelProvider.NewInstanceFactory: the view-model factory where the owner has no default of its own. */
    public static final ModelFactory INSTANCE = new ModelFactory.NewInstance(null);

    public static final ButtonStyle DEFAULT_FACTORY = new ButtonStyle(new ColorFactory((byte) 25), (byte) 1);
}
