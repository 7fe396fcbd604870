/*
 * Wraps the active camera as the success case of CameraResult.
 */
package unnamed;

public final class CameraSuccess implements CameraResult {

    public final ActiveCamera activeCamera;

    public CameraSuccess(ActiveCamera activeCamera) {
        this.activeCamera = activeCamera;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSuccess)) {
            return false;
        }
        // Equality is by camera reference, not equals; equal instances still share a hash, since
        // they hold the same object.
        return this.activeCamera == ((CameraSuccess) obj).activeCamera;
    }

    @Override
    public final int hashCode() {
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ")";
    }
}
