package unnamed;

import java.util.List;

public abstract class MeasuringNode {

    public final int index;
    public jt2 state;

    public MeasuringNode(int index) {
        this.index = index;
    }

    /**
     * Returns the new state computed from the current state and the newly supplied inputs.
     */
    public abstract jt2 measure(jt2 currentState, List newInputs);

    public abstract pf1 measureIntrinsic(os2 scope, pf1 measureResult);

    /**
     * The attach and detach hooks default to doing nothing.
     */
    public void onAttach(os2 scope) {}

    public void onDetach() {}
}
