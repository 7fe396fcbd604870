/*
 * Turns two streams of input into clicks: indirect events arrive through updateSelection and
 * pointer events through updateSelectionFromSnapshot, and each keeps its own pending press. On the
 * Main pass a down stores the pending change, a full release while enabled releases the press and
 * invokes onClick, and anything else may cancel it. On the Final pass, a change consumed elsewhere
 * cancels the pending press. cancelPending ends a press for either path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class ClickableNode extends PressableNode {
    /**
     * The pointer change that started the press now pending on the pointer path; null when none
     * is.
     */
    public PointerChange pendingFinal;
    /**
     * The indirect change that started the press now pending on the indirect path; null when none
     * is.
     */
    public IndirectChange pendingMain;

    /**
     * Drops only the indirect path's pending press.
     */
    @Override
    public final void resetPending() {
        cancelPending(true);
    }

    @Override
    public final void updateSelection(IndirectEvent event, EventPass pass) {
        ArrayList changes = (ArrayList) event.changes;
        // The press delegate is made once, on the first event that arrives while enabled, and is
        // kept for later events.
        prepareForEvent();
        if (this.enabled && this.pressDelegate == null) {
            PressDelegateNode node = new PressDelegateNode(this);
            delegate(node);
            this.pressDelegate = node;
        }
        EventPass mainPass = EventPass.Main;
        if (pass == mainPass) {
            // With nothing pending, any down starts a press, but the change consumed and stored is
            // the list's first one. When disabled it is still stored, so the release later clears
            // it without a click.
            if (this.pendingMain == null) {
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    if (SharedOps.isDown((IndirectChange) changes.get(i))) {
                        IndirectChange first = (IndirectChange) changes.get(0);
                        first.consumed = true;
                        this.pendingMain = first;
                        if (this.enabled) {
                            pressIndirect(first);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int changeCount = changes.size();
            int index = 0;
            while (true) {
                // Reaching the end means every change was an unconsumed release (pressed before,
                // not pressed now), so the press completes.
                if (index >= changeCount) {
                    ((IndirectChange) changes.get(0)).consumed = true;
                    if (this.enabled) {
                        IndirectChange pending = this.pendingMain;
                        releasePress(pending.position, true);
                        onClick.invoke();
                    }
                    this.pendingMain = null;
                    return;
                }
                IndirectChange change = (IndirectChange) changes.get(index);
                // Any other change keeps the press only while every change is unconsumed and
                // within touchSlop of the pending position: with a slop of 8, a distance of 5
                // keeps checking, while a distance of 9 cancels.
                if (change.consumed || !change.previousPressed || change.pressed) {
                    float touchSlop = ((ViewConfig) NodeLocals.read(this, Locals.viewConfiguration)).touchSlop();
                    int checkCount = changes.size();
                    int checkIndex = 0;
                    while (true) {
                        if (checkIndex >= checkCount) {
                            break;
                        }
                        IndirectChange other = (IndirectChange) changes.get(checkIndex);
                        long position = other.position;
                        IndirectChange pending = this.pendingMain;
                        if (!other.consumed && Math.abs(OffsetMath.distance(OffsetMath.minus(position, pending.position))) <= touchSlop) {
                            checkIndex++;
                        } else {
                            cancelPending(true);
                            break;
                        }
                    }
                    return;
                }
                index++;
            }
        } else if (pass == EventPass.Final && this.pendingMain != null) {
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                IndirectChange change = (IndirectChange) changes.get(i);
                if (change.consumed && change != this.pendingMain) {
                    cancelPending(true);
                    return;
                }
            }
        }
    }

    @Override
    public final void updateSelectionFromSnapshot(PointerEventData event, EventPass pass, long bounds) {
        // The base class handles the event first, and only then is the click logic applied.
        super.updateSelectionFromSnapshot(event, pass, bounds);
        if (pass == EventPass.Main) {
            if (this.pendingFinal != null) {
                List changes = event.changes;
                int size = changes.size();
                int i = 0;
                while (true) {
                    // A click needs every change to have gone up; otherwise the press is checked
                    // against bounds.
                    if (i >= size) {
                        ((PointerChange) changes.get(0)).consume();
                        if (this.enabled) {
                            PointerChange pending = this.pendingFinal;
                            releasePress(pending.position, false);
                            onClick.invoke();
                        }
                        this.pendingFinal = null;
                        return;
                    } else if (!PointerChecks.changedToUp((PointerChange) changes.get(i))) {
                        // Bounds are widened by touchPadding, and a single consumed or
                        // out-of-bounds change cancels.
                        long padding = touchPadding(bounds);
                        int checkCount = changes.size();
                        for (int checkIndex = 0; checkIndex < checkCount; checkIndex++) {
                            PointerChange change = (PointerChange) changes.get(checkIndex);
                            if (change.isConsumed() || PointerChecks.isOutOfBounds(change, bounds, padding)) {
                                cancelPending(false);
                                return;
                            }
                        }
                        return;
                    } else {
                        i++;
                    }
                }
            } else if (PointerEvents.isDownEvent(event, true, false)) {
                PointerChange first = (PointerChange) event.changes.get(0);
                first.consume();
                this.pendingFinal = first;
                if (this.enabled) {
                    pressPointer(first);
                }
            }
        } else if (pass == EventPass.Final && this.pendingFinal != null) {
            List changes = event.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                PointerChange change = (PointerChange) changes.get(i);
                if (change.isConsumed() && change != this.pendingFinal) {
                    cancelPending(false);
                    return;
                }
            }
        }
    }

    /**
     * Clears only the chosen path's pending change, then tells the base class which kind of press
     * to cancel.
     */
    public final void cancelPending(boolean indirect) {
        if (indirect) {
            this.pendingMain = null;
        } else {
            this.pendingFinal = null;
        }
        cancelPress(indirect);
    }

    /**
     * Disposal cancels the pointer path's pending press after the base class has run its own
     * disposal.
     */
    @Override
    public final void onDisposed() {
        super.onDisposed();
        cancelPending(false);
    }

    public ClickableNode(InteractionSink interactionSink, IndicationFactory indicationFactory, boolean isEnabled, boolean isInteractive, String clickLabel, ClickRole role, Function0 onClick) {
        super(interactionSink, indicationFactory, isEnabled, isInteractive, clickLabel, role, onClick);
    }
}
