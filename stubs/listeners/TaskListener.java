// Stand-in for the ad SDK's listener of ad loads and of a shown ad's life; every event is empty
// by default.
package listeners;

import messages.Message;

public abstract class TaskListener {

    public TaskListener() {
    }

    public TaskListener(Object owner) {
    }

    public void onError(Message message) {
    }

    public void onNext(Object result) {
    }

    public void onComplete() {
    }

    public void onReset() {
    }

    public void onRelease() {
    }
}
