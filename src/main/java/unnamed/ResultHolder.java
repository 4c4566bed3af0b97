/*
 * ResultBase subtype that only keeps a final reference to its source.
 */
package unnamed;

public final class ResultHolder extends ResultBase
{
    public final ResultSource source;

    public ResultHolder(ResultSource source)
    {
        this.source = source;
    }
}
