// Stand-in for Play Core.
package client;

import java.util.function.Supplier;

public class ClientComponent {

    public final Supplier<ReviewClient> clientProvider;

    public ClientComponent(appcontext.ClientContext context) {
        ReviewClient client = new ReviewClient(context.context);
        clientProvider = () -> client;
    }
}
