package unnamed;

import android.app.Application;
import android.os.Bundle;

/** Stands for androidx SavedStateViewModelFactory; the app creates no view models, so it only keeps its inputs. */
public final class ViewModelFactory {
    public final Application application;
    public final Object owner;
    public final Bundle defaultArgs;

    public ViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }
}
