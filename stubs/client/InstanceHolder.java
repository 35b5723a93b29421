// Stand-in for Play Core.
package client;

public class InstanceHolder {

    public static ClientComponent instance;
}
