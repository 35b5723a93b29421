// Stand-in for Play Core.
package appcontext;

public class ClientContext {

    public final android.content.Context context;

    public ClientContext(android.content.Context context, boolean unused) {
        this.context = context;
    }
}
