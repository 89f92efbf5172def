package zalvotra.dzxw.vip.bean.home;

import org.jetbrains.annotations.Nullable;

/**
 * Certification state of the logged-in user as the main screen keeps it.
 * certState: teacher qualification, "0" none, "1" in review, "2" passed, "3" rejected.
 */
public final class CertStateBean {

    /**
     * A raw string; no value is checked here.
     */
    private String userType;
    /**
     * Held as a string, so compare with equals against "0" to "3". A number 1 and the string "1"
     * never match.
     */
    private String certState;
    /**
     * Kept beside certState. Neither field is derived from the other, and the class lists no codes
     * for this one.
     */
    private String studentCertState;

    public CertStateBean() {
    }

    @Nullable
    public final String getUserType() {
        return this.userType;
    }

    public final void setUserType(@Nullable String userType) {
        this.userType = userType;
    }

    @Nullable
    public final String getCertState() {
        return this.certState;
    }

    public final void setCertState(@Nullable String certState) {
        this.certState = certState;
    }

    @Nullable
    public final String getStudentCertState() {
        return this.studentCertState;
    }

    public final void setStudentCertState(@Nullable String studentCertState) {
        this.studentCertState = studentCertState;
    }
}
