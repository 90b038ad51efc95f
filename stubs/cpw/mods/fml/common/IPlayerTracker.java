// Stand-in for FML's IPlayerTracker: told of each player who logs in.
package cpw.mods.fml.common;

import unnamed.uf;

public interface IPlayerTracker
{
    void onPlayerLogin(uf player);
}
