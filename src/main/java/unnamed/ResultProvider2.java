package unnamed;

/**
 * Exposes a single ContractResult.
 */
public interface ResultProvider2 extends Lifecycled {
    /**
     * Implementations return the one ContractResult they expose.
     */
    public ContractResult getResultContract();
}
