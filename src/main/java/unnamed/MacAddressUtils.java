/*
 * Looks up a MAC address string by trying the wlan0 sysfs file, then eth0, then WifiManager
 * connection info. The first non-null result wins, and getMacAddress2 then uppercases it and
 * strips whitespace. A null result means every source failed.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

public class MacAddressUtils
{
    public static String getMacAddress2(Context context)
    {
        String str = getFallbackMacAddress(context);

        if (str == null)
        {
            return null;
        }

        // Locale.US keeps the hex letters stable under any default locale, so
        // "aa:bb:cc:dd:ee:ff\n" becomes "AA:BB:CC:DD:EE:FF".
        return removeWhitespace(str.toUpperCase(Locale.US));
    }

    public static String getFallbackMacAddress(Context context)
    {
        String wlan0 = readAddressFile("wlan0");

        // An empty file still returns "" rather than null, so eth0 is not tried and
        // removeWhitespace later turns the "" into null.
        if (wlan0 != null)
            return wlan0;

        String eth0 = readAddressFile("eth0");

        if (eth0 != null)
            return eth0;

        // Any exception here, such as a missing service, is swallowed and the method falls through
        // to return null.
        try
        {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String address = wifiManager.getConnectionInfo().getMacAddress();
            if (address != null)
                return address;
        }
        catch (Exception ignored) {}

        return null;
    }

    public static String readAddressFile(String interfaceName)
    {
        try
        {
            String path = "/sys/class/net/" + interfaceName + "/address";
            StringBuilder fileData = new StringBuilder(1000);
            BufferedReader reader = new BufferedReader(new FileReader(path), 1024);

            char[] buf = new char[1024];
            int numRead = 0;

            // The whole file is read in chunks of up to 1024 chars; its trailing newline is kept
            // here and only removed later by removeWhitespace.
            while ((numRead = reader.read(buf)) != -1)
            {
                String readData = String.valueOf(buf, 0, numRead);
                fileData.append(readData);
            }

            reader.close();
            return fileData.toString();
        }
        catch (IOException ignored)
        {
            return null;
        }
    }

    public static String removeWhitespace(String mac)
    {
        if (mac == null)
            return null;

        String result = mac.replaceAll("\\s", "");
        // Input made only of whitespace becomes null rather than an empty string.
        return TextUtils.isEmpty(result) ? null : result;
    }
}
