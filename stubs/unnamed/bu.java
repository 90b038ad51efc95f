// Stand-in for Minecraft 1.6.4's StatCollector (run-time name bu): en_US.lang of the game and each loaded mod; unknown keys stay as they are.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class bu
{
    private static final Map<String, String> table = new HashMap<String, String>();

    static
    {
        try
        {
            load("minecraft");
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void load(String domain) throws IOException
    {
        InputStream in = bu.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
        if (in == null) return;
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        for (String line; (line = reader.readLine()) != null;)
        {
            int split = line.indexOf('=');
            // The game's loader skips lines beginning with '#'; this stub stores any line with
            // text before '=', comments included.
            if (split > 0) table.put(line.substring(0, split), line.substring(split + 1));
        }
        reader.close();
    }

    /** translateToLocal */
    public static String a(String key)
    {
        String value = table.get(key);
        return value == null ? key : value;
    }
}
