/*
 * Subclasses ResolveInfo without adding or overriding any member.
 */
package app.printing;

import android.content.pm.ResolveInfo;

public class PrinterResolveInfo extends ResolveInfo {
}
