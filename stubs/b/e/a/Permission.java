// Stand-in for RxPermissions' Permission (the app's runtime-permission helper, not served): one permission's answer.
package b.e.a;

public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }
}
