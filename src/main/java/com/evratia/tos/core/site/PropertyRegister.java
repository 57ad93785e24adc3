package com.evratia.tos.core.site;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * terminal 별 resource bundle 에서 문자열을 구하기 위한 클래스.
 * JSP 에서도 사용할 수 있도록 static 으로 제공한다.
 *
 * 예) String data = PropertyRegister.getString(terminalCode, "msg.12345");
 */
public class PropertyRegister {
    
     /**
      * The current terminal code and its bundle are shared static state; both change together in
      * getBundle.
      */
     private static String terminalCode = "opus";
    private static ResourceBundle   properties  = ResourceBundle.getBundle(
                                                        "com.evratia.tos.core.site." + terminalCode, Locale.KOREAN);

    // properties 파일은 ISO-8859-1 로 읽히므로 UTF-8 로 다시 변환한다.
    public static String getString(String terminalCode, String key) {
        try {
            // Properties files are read as ISO-8859-1, so the raw bytes are decoded again as
            // UTF-8.
            return new String(getBundle(terminalCode).getString(key).getBytes("8859_1"), "UTF-8");
        } catch (MissingResourceException e) {
            // A missing key yields the key wrapped in exclamation marks instead of an exception.
            return "!" + key + '!';
        } catch (Exception e) {
            return "!" + key + '!';
        }
    }
    
    private static String getString(String terminalCode, String key, Object[] args) {
        try {
            return MessageFormat.format(new String(getBundle(terminalCode).getString(key).getBytes("8859_1"), "UTF-8"), args);
        }
        catch (MissingResourceException e) {
            return '!' + key + '!';
        }
        catch (Exception e) {
            return '!' + key + '!';
        }
    }

    // 현재 설정된 terminal 의 bundle 로 메시지를 formatting 한다.
    public static String getString(String key, Object arg) {
        // Uses the most recently loaded terminal, which starts as "opus".
        return getString(terminalCode, key, new Object[] { arg });
    }

    private PropertyRegister() {
    }
    
    private static synchronized ResourceBundle getBundle(String terminalCode) {
        // Compares by reference, so an equal code held in another String instance reloads the
        // bundle.
        if (PropertyRegister.terminalCode != terminalCode) {
            PropertyRegister.terminalCode = terminalCode;
            // Bundles always load with the Korean locale from the site package.
            properties = ResourceBundle.getBundle("com.evratia.tos.core.site." + terminalCode,
                    Locale.KOREAN);
        }
        return properties;
    }
}
