// Stand-in for Minecraft 1.6.4's INetworkManager: there is no network here.
package unnamed;

public class NetworkManager
{
}
