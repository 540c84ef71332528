// Stand-in for RxPermissions (the app's runtime-permission helper, not served): asks for runtime permissions and answers through an Observable.
package b.e.a;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {

    private static final String TAG = "b.e.a.PermissionRequester";

    private final FragmentActivity activity;

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true once every permission is granted, false when any is refused. */
    public Observable<Boolean> request(String... permissions) {
        return ask(permissions).map(new Function<List<Permission>, Boolean>() {
            @Override public Boolean apply(List<Permission> answers) {
                for (Permission answer : answers) {
                    if (!answer.granted) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Emits the answer for one permission. */
    public Observable<Permission> requestOne(String permission) {
        return ask(permission).map(new Function<List<Permission>, Permission>() {
            @Override public Permission apply(List<Permission> answers) {
                return answers.get(0);
            }
        });
    }

    /** Asks the user, through a headless fragment that receives the answer, only when a permission is missing. */
    private Observable<List<Permission>> ask(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<List<Permission>>() {
            @Override public void subscribe(final ObservableEmitter<List<Permission>> emitter) {
                if (allGranted(permissions)) {
                    emitter.onNext(answers(permissions));
                    emitter.onComplete();
                    return;
                }
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new RequestFragment();
                    fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
                }
                fragment.ask(permissions, new Runnable() {
                    @Override public void run() {
                        emitter.onNext(answers(permissions));
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * allGranted and answers() call checkSelfPermission on every Android version, while
     * RxPermissions counts every permission as granted below Android 6.0 without checking.
     */
    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private List<Permission> answers(String[] permissions) {
        List<Permission> answers = new ArrayList<>(permissions.length);
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            answers.add(new Permission(permission, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
        }
        return answers;
    }

    /** Receives the system's answer to a permission request. */
    public static class RequestFragment extends Fragment {

        private final SparseArray<Runnable> pending = new SparseArray<>();
        private int nextCode;

        void ask(String[] permissions, Runnable onAnswer) {
            int code = nextCode++ & 0xff;
            pending.put(code, onAnswer);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The permissions and grantResults passed in are not used here; the answers come from
            // checking each permission again in answers(), whereas RxPermissions builds each
            // Permission from the matching grantResults entry.
            Runnable onAnswer = pending.get(requestCode);
            pending.remove(requestCode);
            if (onAnswer != null) {
                onAnswer.run();
            }
        }
    }
}
