// Stand-in for UMP.
package consent;

public class ConsentHost {

    final ConsentManager manager;

    ConsentHost(ConsentManager manager) {
        this.manager = manager;
    }

    public ConsentInformation get() {
        return new ConsentInformation(manager);
    }
}
