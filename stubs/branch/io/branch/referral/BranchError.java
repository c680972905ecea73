// Stand-in for Branch (not served by any registry here): why a session could not be initialised.
package io.branch.referral;

public class BranchError {
    public static final int ERR_BRANCH_INIT_FAILED = -104;

    private final String message;
    private final int errorCode;

    public BranchError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return message;
    }
}
