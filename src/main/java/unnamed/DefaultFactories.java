package unnamed;

public abstract class DefaultFactories {
    /**
     * One shared instance, built once when the class loads.
     */
    public static final ButtonStyle DEFAULT_FACTORY = new ButtonStyle(new ColorFactory((byte) 25), (byte) 1);
}
