/*
 * Maps each RPResult constant's ordinal to a case number from 1 to 5, so a switch can branch on
 * audit outcomes by int.
 */
package app.common.session;

import com.alibaba.security.realidentity.RPResult;

// Ordinal lookup table for switching over RPResult audit results.
public final class AuditResultMap {

    /**
     * Sized from values(), so every constant has a slot; a constant not assigned below keeps 0,
     * which matches none of the cases 1 to 5.
     */
    public static final int[] $SwitchMap$com$alibaba$security$realidentity$RPResult = new int[RPResult.values().length];

    static {
        $SwitchMap$com$alibaba$security$realidentity$RPResult[RPResult.AUDIT_PASS.ordinal()] = 1;
        $SwitchMap$com$alibaba$security$realidentity$RPResult[RPResult.AUDIT_FAIL.ordinal()] = 2;
        $SwitchMap$com$alibaba$security$realidentity$RPResult[RPResult.AUDIT_NOT.ordinal()] = 3;
        $SwitchMap$com$alibaba$security$realidentity$RPResult[RPResult.AUDIT_EXCEPTION.ordinal()] = 4;
        $SwitchMap$com$alibaba$security$realidentity$RPResult[RPResult.AUDIT_IN_AUDIT.ordinal()] = 5;
    }

}
