// Stand-in for UMP's request parameters.
package consent;

public class ConsentRequestParameters {

    public boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(int unused) {
    }

    public ConsentRequestParameters(ConsentRequestParameters builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
