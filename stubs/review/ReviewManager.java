// Stand-in for Play Core.
package review;

public class ReviewManager {

    public final ReviewManagerFactory factory;

    public ReviewManager(ReviewManagerFactory factory) {
        this.factory = factory;
    }
}
