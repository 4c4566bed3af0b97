/*
 * Holds the calendar addresses of one delegation-style parameter. Its name comes from the type
 * byte, and its addresses are parsed once in the constructor and encoded again on each getValue.
 */
package unnamed;

import java.net.URISyntaxException;
import java.util.List;

/**
 * Property holding a list of calendar addresses: DELEGATED-FROM, DELEGATED-TO or MEMBER.
 */
public final class DelegationProperty extends PropertyParameter
{
    /**
     * Create a Delegation property
     */
    public DelegationProperty(String pname, byte type) {
        // Type 1 gives DELEGATED-TO and 2 gives MEMBER; 0 or any other byte falls to
        // DELEGATED-FROM.
        super(type == 1 ? "DELEGATED-TO" : type == 2 ? "MEMBER" : "DELEGATED-FROM");
        this.type = type;
        try {
            delegatedAddrs = (List) new IcsValueCodec(IcsParser.parse(pname), (byte) 0).value;
        } catch (Exception e) {
            // A URISyntaxException from parsing is passed to Failures.rethrow; any other exception
            // is thrown as it is.
            if (e instanceof URISyntaxException) {
                Failures.rethrow((URISyntaxException) e);
                throw null;
            }
            throw e;
        }
    }

    @Override
    public final String getValue() {
        switch (type) {
            case 0: return IcsValueCodec.encode(delegatedAddrs);
            case 1: return IcsValueCodec.encode(delegatedAddrs);
            default: return IcsValueCodec.encode(delegatedAddrs);
        }
    }

    public final byte type; // 0 => delegatedFrom, 1 => delegatedTo, 2 => member

    public final List delegatedAddrs;
}
