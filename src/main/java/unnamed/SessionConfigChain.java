/*
 * Runs a list of session configurators in order against one SessionConfiguration. It returns the
 * first result whose status is non-zero. If every configurator reports 0, or the list is empty, it
 * returns a new SessionResult(0).
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class SessionConfigChain implements SessionConfigurator {
    
    public final ArrayList configurators;
    
    public SessionConfigChain(ArrayList configurators) {
        this.configurators = configurators;
    }
    
    @Override
    public final SessionResult configure(SessionConfiguration configuration) throws CameraAccessException {
        ArrayList configurators = this.configurators;
        int size = configurators.size();
        int index = 0;
        while (index < size) {
            Object configurator = configurators.get(index);
            index++;
            // Once one configurator reports a non-zero status, the later ones never run, so list
            // order decides which result surfaces. A CameraAccessException passes straight out.
            SessionResult result = ((SessionConfigurator) configurator).configure(configuration);
            if (result.status != 0) {
                return result;
            }
        }
        return new SessionResult(0);
    }
    
}
