/*
 * Joins the names of the set bits (0 preview, 1 video capture, 2 image capture) with "and"; for
 * example, 5 gives "preview and image capture".
 */
package unnamed;

public final class TargetNames {
    private static final String[] NAMES = {"preview", "video capture", "image capture"};

    public static String describe(int targets) {
        String text = "";
        for (int i = 0; i < NAMES.length; i++) {
            if ((targets & (1 << i)) != 0) {
                text += (text.isEmpty() ? "" : " and ") + NAMES[i];
            }
        }
        return text;
    }
}
