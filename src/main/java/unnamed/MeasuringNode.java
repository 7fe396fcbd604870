/*
 * Abstract indexed node that measures new WindowInsetsCompat from a current state and new inputs,
 * and bounds from an animation scope. Its attach and detach hooks do nothing by default.
 */
package unnamed;

import java.util.List;

public abstract class MeasuringNode {

    public final int index;
    public WindowInsetsCompat state;

    public MeasuringNode(int index) {
        this.index = index;
    }

    public abstract WindowInsetsCompat measure(WindowInsetsCompat currentState, List newInputs);

    public abstract BoundsCompat measureIntrinsic(WindowInsetsAnimationCompat scope, BoundsCompat measureResult);

    public void onAttach(WindowInsetsAnimationCompat scope) {}

    public void onDetach() {}
}
