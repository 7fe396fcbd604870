/*
 * Zero-argument function that runs one of eight selection actions on a shared SelectionState,
 * chosen by the mode byte: reading the start or end handle offset, dismissing, measuring the
 * rectangle around the selection, preparing a scroll job toward selected text, preparing then
 * dismissing, a boolean check, and selecting all text. Modes 0 and 1 return an OffsetValue, mode 3
 * a FloatRect or null, mode 6 a Boolean, and the rest Unit. Ranges come from the layout's
 * findRanges for the state's current key and are matched to their anchors by entry id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class SupplierTask implements Function0 {
    /**
     * Any value other than 0 to 6 runs the default select-all branch.
     */
    public final byte mode;
    public final SelectionState state;

    public SupplierTask(SelectionState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Packed offset with both halves NaN.
        long unspecified = 9205357640488583168L;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                OffsetValue start = (OffsetValue)this.state.startHandle.getValue();
                // A missing handle yields the unspecified packed value instead of null, so the
                // caller still gets an OffsetValue.
                long startOffset = start != null ? start.packedValue : unspecified;
                return new OffsetValue(startOffset);
            }
            case 1: {
                OffsetValue end = (OffsetValue)this.state.endHandle.getValue();
                long endOffset = end != null ? end.packedValue : unspecified;
                return new OffsetValue(endOffset);
            }
            case 2: {
                this.state.dismiss();
                return unit;
            }
            case 3: {
                FloatRect unbounded = SharedUtils.unboundedRect;
                LayoutHolder layout = this.state.layout;
                this.state.visibility.getValue();
                if (this.state.getBounds() != null) {
                    TextMeasure textLayout = this.state.textLayout;
                    if (textLayout != null && textLayout.hasLayout()) {
                        // Pairs each range with its anchors by id; ranges without anchors are left
                        // out.
                        ArrayList rangeEntries = layout.findRanges(this.state.currentKey());
                        ArrayList pairs = new ArrayList<>(rangeEntries.size());
                        List edgePairs = pairs;
                        int rangeCount = rangeEntries.size();
                        for (int index = 0; index < rangeCount; index++) {
                            RangeEntry entry = (RangeEntry)rangeEntries.get(index);
                            AnchorPair anchors = (AnchorPair)layout.getAnchors().lookup(entry.id);
                            ObjectPair pair;
                            if (anchors != null) {
                                pair = new ObjectPair(entry, anchors);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                pairs.add(pair);
                            }
                        }
                        int pairCount = pairs.size();
                        if (pairCount != 0 && pairCount != 1) {
                            // Only the first and the last selected range matter for the bounds.
                            edgePairs = ListUtils.listOf(CollectionUtils.first(edgePairs), CollectionUtils.last(edgePairs));
                        }
                        if (!edgePairs.isEmpty()) {
                            FloatRect selectionRect;
                            if (edgePairs.isEmpty()) {
                                selectionRect = unbounded;
                            } else {
                                int edgeCount = edgePairs.size();
                                // Starts from an inverted rectangle, so the first contributing box
                                // sets every edge.
                                float left = Float.POSITIVE_INFINITY;
                                float top = Float.POSITIVE_INFINITY;
                                float right = Float.NEGATIVE_INFINITY;
                                float bottom = Float.NEGATIVE_INFINITY;
                                for (int index = 0; index < edgeCount; index++) {
                                    ObjectPair pair = (ObjectPair)edgePairs.get(index);
                                    RangeEntry entry = (RangeEntry)pair.first;
                                    AnchorPair anchors = (AnchorPair)pair.second;
                                    int startOffset = anchors.start.offset;
                                    int endOffset = anchors.end.offset;
                                    // Collapsed ranges, and entries without coordinates, add
                                    // nothing to the rectangle.
                                    if (startOffset != endOffset) {
                                        TextMeasure entryCoordinates = entry.coordinates();
                                        if (entryCoordinates != null) {
                                            // Measures only the first and last selected
                                            // characters: anchors 3 and 8 give offsets 3 and 7,
                                            // anchors 8 and 3 give the same, and anchors 5 and 6
                                            // give just 5.
                                            int min = Math.min(startOffset, endOffset);
                                            int lastOffset = Math.max(startOffset, endOffset) - 1;
                                            int[] offsets;
                                            if (min == lastOffset) {
                                                offsets = new int[]{min};
                                            } else {
                                                offsets = new int[]{min, lastOffset};
                                            }
                                            int offsetCount = offsets.length;
                                            float boxLeft = Float.POSITIVE_INFINITY;
                                            float boxTop = Float.POSITIVE_INFINITY;
                                            float boxRight = Float.NEGATIVE_INFINITY;
                                            float boxBottom = Float.NEGATIVE_INFINITY;
                                            for (int offsetIndex = 0; offsetIndex < offsetCount; offsetIndex++) {
                                                int offset = offsets[offsetIndex];
                                                GlyphLayout glyphs = (GlyphLayout)entry.layoutSupplier.invoke();
                                                FloatRect box = FloatRect.ZERO;
                                                if (glyphs != null) {
                                                    // The offset is clamped to the last character index;
                                                    // a missing layout or an empty text leaves the ZERO
                                                    // box.
                                                    int length = glyphs.data.annotated.text.length();
                                                    if (length >= 1) {
                                                        length--;
                                                        box = glyphs.boundingBox(StateUtils.coerceIn(offset, 0, length));
                                                    }
                                                }
                                                boxLeft = Math.min(boxLeft, box.left);
                                                boxTop = Math.min(boxTop, box.top);
                                                boxRight = Math.max(boxRight, box.right);
                                                boxBottom = Math.max(boxBottom, box.bottom);
                                            }
                                            // Each corner is packed into a long, with the x float
                                            // bits in the high 32 bits and the y float bits in the
                                            // low 32 bits, and mapped into the text layout's
                                            // coordinates through positionOf.
                                            long packedLeft = Float.floatToRawIntBits(boxLeft);
                                            int packedTop = Float.floatToRawIntBits(boxTop);
                                            long bottomRight = (long) Float.floatToRawIntBits(boxRight) << 32
                                                    | Float.floatToRawIntBits(boxBottom) & 0xffffffffL;
                                            long localTopLeft = textLayout.positionOf(entryCoordinates, packedLeft << 32 | packedTop & 0xffffffffL);
                                            long localBottomRight = textLayout.positionOf(entryCoordinates, bottomRight);
                                            // The mapped corners are unpacked the same way and
                                            // merged into the running union across all edge pairs.
                                            left = Math.min(left, Float.intBitsToFloat((int) (localTopLeft >> 32)));
                                            top = Math.min(top, Float.intBitsToFloat((int) (localTopLeft & 0xffffffffL)));
                                            right = Math.max(right, Float.intBitsToFloat((int) (localBottomRight >> 32)));
                                            bottom = Math.max(bottom, Float.intBitsToFloat((int) (localBottomRight & 0xffffffffL)));
                                        }
                                    }
                                }
                                selectionRect = new FloatRect(left, top, right, bottom);
                            }
                            // A rectangle equal to SharedUtils.unboundedRect yields null.
                            if (!selectionRect.equals(unbounded)) {
                                FloatRect lGuide = SharedUtils.getBoundsInRect(textLayout).adjustTo(selectionRect);
                                // After the rectangle is adjusted against the text layout's
                                // bounds, a negative width or height yields null. Otherwise the
                                // rectangle is translated by textLayout.toLocal(0L) and copied
                                // with the translated bottom plus 100.
                                if (!(lGuide.right - lGuide.left < 0.0F) && !(lGuide.bottom - lGuide.top < 0.0F)) {
                                    FloatRect translated = lGuide.translate(textLayout.toLocal(0L));
                                    float translatedBottom = translated.bottom;
                                    return FloatRect.copyWith(translated, 0.0F, 0.0F, translatedBottom + 100.0F, 7);
                                }
                            }
                        }
                    }
                }
                return null;
            }
            case 4: {
                SelectionState current = this.state;
                // Marks the state as updating and clears the drag and last handle values, whether
                // or not a scroll job follows.
                current.updating = true;
                current.resetDrag();
                current.lastStart.setValue(null);
                current.lastEnd.setValue(null);
                if (current.pendingScroll && current.isSelectable()) {
                    Ref.ObjectRef targetText = new Ref.ObjectRef();
                    Ref.ObjectRef targetOffsets = new Ref.ObjectRef();
                    Ref.LongRef targetId = new Ref.LongRef();
                    LayoutHolder layout = current.layout;
                    ArrayList rangeEntries = layout.findRanges(current.currentKey());
                    // Index of the last range whose selection is not collapsed.
                    ListIterator iterator = rangeEntries.listIterator(rangeEntries.size());
                    int boundary;
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            boundary = -1;
                            break;
                        }
                        RangeEntry entry = (RangeEntry)iterator.previous();
                        AnchorPair anchors = (AnchorPair)layout.getAnchors().lookup(entry.id);
                        if (anchors != null && anchors.start.offset != anchors.end.offset) {
                            // After previous(), nextIndex() is the index of the element just
                            // returned: for example, 2 when ranges 0 to 4 exist and range 2 is the
                            // last non-collapsed one.
                            boundary = iterator.nextIndex();
                            break;
                        }
                    }
                    if (boundary != -1) {
                        int rangeCount = rangeEntries.size();
                        // Only the first range with anchors is examined, and it becomes the target
                        // only if its index is at or past the boundary. Boundary 0 accepts it;
                        // boundary 2 with the first anchored range at index 0 records nothing.
                        for (int index = 0; index < rangeCount; index++) {
                            RangeEntry entry = (RangeEntry)rangeEntries.get(index);
                            AnchorPair anchors = (AnchorPair)layout.getAnchors().lookup(entry.id);
                            if (anchors != null) {
                                StyledText text = entry.text();
                                long packedRange = ValueUtils.packRange(anchors.start.offset, anchors.end.offset);
                                boolean reached = index >= boundary;
                                long entryId = entry.id;
                                if (reached) {
                                    targetText.element = text;
                                    targetOffsets.element = new TextRangeValue(packedRange);
                                    targetId.element = entryId;
                                }
                                break;
                            }
                        }
                    }
                    Object text = targetText.element;
                    // The job is launched only with non-empty text, a recorded range, a nonzero id
                    // and a non-null scope.
                    if (text != null && targetOffsets.element != null && targetId.element != 0L && ((CharSequence) text).length() > 0) {
                        ScopeType scope = current.scope;
                        if (scope != null) {
                            SharedOps.launch(scope, null, null, new SelectionJob(current, targetText, targetOffsets, targetId, null, (byte) 5), 3);
                        }
                    }
                }
                // Cleared on every path, including when no job was launched.
                current.pendingScroll = false;
                return unit;
            }
            case 5: {
                this.state.prepare();
                if (this.state.isActive()) {
                    this.state.dismiss();
                }

                return unit;
            }
            case 6: {
                // False only while the state is both updating and active.
                return !this.state.updating || !this.state.isActive();
            }
            default: {
                LayoutHolder layout = this.state.layout;
                ArrayList rangeEntries = layout.findRanges(this.state.currentKey());
                if (!rangeEntries.isEmpty()) {
                    MutableLongObjectMap nextRanges = new MutableLongObjectMap();
                    int rangeCount = rangeEntries.size();
                    AnchorPair selectStart = null;
                    AnchorPair selectEnd = null;

                    for (int rangeEntryIndex = 0; rangeEntryIndex < rangeCount; ++rangeEntryIndex) {
                        RangeEntry entry = (RangeEntry)rangeEntries.get(rangeEntryIndex);
                        long entryId = entry.id;
                        // Ranges whose layout is not available yet are skipped.
                        GlyphLayout layoutResult = (GlyphLayout)entry.layoutSupplier.invoke();
                        AnchorPair pair;
                        if (layoutResult == null) {
                            pair = null;
                        } else {
                            int totalLength = layoutResult.data.annotated.text.length();
                            ResolvedDirection startDirection = layoutResult.direction(0);
                            TokenPair startAnchor = new TokenPair(startDirection, 0, entryId);
                            // Direction is read at the last character, or at 0 for empty text,
                            // while the end anchor sits at the full length. For example, a
                            // 5-character text gives directions at 0 and 4 and anchors 0 and 5.
                            ResolvedDirection endDirection = layoutResult.direction(Math.max(totalLength - 1, 0));
                            TokenPair endAnchor = new TokenPair(endDirection, totalLength, entryId);
                            pair = new AnchorPair(startAnchor, endAnchor, false);
                        }

                        if (pair != null) {
                            if (selectStart == null) {
                                selectStart = pair;
                            }

                            long pairId = entry.id;
                            // indexFor gives the slot for the id, and the key and value are
                            // written straight into the map's arrays.
                            int existingIndex = nextRanges.indexFor(pairId);
                            nextRanges.keys[existingIndex] = pairId;
                            nextRanges.values[existingIndex] = pair;
                            selectEnd = pair;
                        }
                    }

                    if (nextRanges.size != 0) {
                        // With more than one range, the selection spans from the first range's
                        // start anchor to the last range's end anchor; with a single range, that
                        // range's own pair is used.
                        if (selectStart != selectEnd) {
                            TokenPair selectionStart = selectStart.start;
                            TokenPair selectionEnd = selectEnd.end;
                            selectStart = new AnchorPair(selectionStart, selectionEnd, false);
                        }

                        // Publishes the new ranges, hands the combined selection to the handler
                        // and drops the cached selection.
                        layout.rangeState.setValue(nextRanges);
                        this.state.handler.setSelection(selectStart);
                        this.state.cachedSelection = null;
                    }
                }

                return unit;
            }
        }
    }
}
