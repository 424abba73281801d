/*
 * Implements ActionCallback by forwarding execute() to the ad listener of the owner given at
 * construction. The kind value picks a switch branch, but every branch, including default for any
 * other kind, does the same thing: fetch the owner's listener and call onAdEvent() only when it is
 * non-null, so a missing listener is silently ignored.
 */
package unnamed;

public final class ActionRunner implements ActionCallback {
    public final int kind;
    public final AdOwner owner;

    @Override
    public final void execute() {
        AdOwner adOwner = this.owner;
        int i = this.kind;
        switch (i) {
            case 0:
                if (adOwner.getAdListener() != null) {
                    adOwner.getAdListener().onAdEvent();
                    return;
                }
                return;
            case 1:
                if (adOwner.getAdListener() != null) {
                    adOwner.getAdListener().onAdEvent();
                    return;
                }
                return;
            case 2:
                if (adOwner.getAdListener() != null) {
                    adOwner.getAdListener().onAdEvent();
                    return;
                }
                return;
            default:
                if (adOwner.getAdListener() != null) {
                    adOwner.getAdListener().onAdEvent();
                    return;
                }
                return;
        }
    }

    public ActionRunner(AdOwnerBase adOwnerBase, int i) {
        this.kind = i;
        this.owner = adOwnerBase;
    }
}
