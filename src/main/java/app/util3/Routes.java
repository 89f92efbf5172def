/*
 * Holds the app's deep-link route strings under the dzxw scheme, including a web route whose query
 * carries url and title parameters, plus a singleton instance.
 */
package app.util3;

import org.jetbrains.annotations.NotNull;

public final class Routes {

    @NotNull
    public static final String INVITE = "dzxw://home/invite";

    @NotNull
    public static final String WEB = "dzxw://home/web?url=http://www.baidu.com&title=测试标题";

    @NotNull
    public static final String DEBUG_MAIN = "dzxw://debug/main";

    @NotNull
    public static final String RECHARGE = "dzxw://home/recharge";

    @NotNull
    public static final String HOME = "dzxw://home/main";

    public static final Routes INSTANCE = new Routes();
}
