/*
 * Builds the composable body of a text field. On each pass the composer does not skip, it derives
 * a height-bounded modifier from the size state and picks a scroll modifier by the scroll state's
 * orientation. It then lays out the chained modifiers together with the decorated content. The
 * constructor stores every collaborator once and invoke reads them on every pass. Invoke also
 * writes scrollState.previousSelection, so each call compares the current selection with the one
 * seen on the call before.
 */
package unnamed;

public final class LayoutCoordinator implements BiTransform {
    public final TextFieldState textState;
    public final SizeState sizeState;
    public final boolean hasMinLine;
    public final int maxLines;
    public final boolean limitLines;
    public final TextScrollState scrollState;
    public final TextValue value;
    public final Errors visualTransformation;
    public final Modifier layoutModifier;
    public final Modifier inputModifier;
    public final Modifier decorationModifier;
    public final Modifier drawModifier;
    public final CursorStyle cursor;
    public final TextLayoutState layoutState;
    public final boolean enabled;
    public final TextAppearance appearance;
    public final DensityHolder density;
    public final Transform onLayout;
    public final ContentPadding padding;
    public final DecorationBox decorationBox;

    /**
     * Any nonzero hasMinLine turns the flag on, which later makes the minimum line count 1 rather
     * than 0.
     */
    public LayoutCoordinator(TextFieldState textState, SizeState sizeState, int hasMinLine, int maxLines,
            boolean limitLines, TextScrollState scrollState, TextValue value, Errors visualTransformation,
            Modifier layoutModifier, Modifier inputModifier, Modifier decorationModifier, Modifier drawModifier,
            CursorStyle cursor, TextLayoutState layoutState, boolean enabled, TextAppearance appearance,
            DensityHolder density, Transform onLayout, ContentPadding padding, DecorationBox decorationBox) {
        this.textState = textState;
        this.sizeState = sizeState;
        this.hasMinLine = hasMinLine != 0;
        this.maxLines = maxLines;
        this.limitLines = limitLines;
        this.scrollState = scrollState;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.layoutModifier = layoutModifier;
        this.inputModifier = inputModifier;
        this.decorationModifier = decorationModifier;
        this.drawModifier = drawModifier;
        this.cursor = cursor;
        this.layoutState = layoutState;
        this.enabled = enabled;
        this.appearance = appearance;
        this.density = density;
        this.onLayout = onLayout;
        this.padding = padding;
        this.decorationBox = decorationBox;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TextValue value = this.value;
        long selection = value.selection;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The second argument is false only when the low two bits of changed are exactly 2, e.g.
        // changed 6 gives 6 & 3 = 2, while changed 7 gives 3 and passes true.
        if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
            SizeState sizeState = this.sizeState;
            float height = ((Dp) sizeState.height.getValue()).value;
            // A zero-dp height turns only the upper bound into NaN, so height 0 gives
            // sized(DEFAULT, 0, NaN) and height 48 gives sized(DEFAULT, 48, 48).
            float maxHeight = Dp.equal(height, 0.0F) ? Float.NaN : height;
            Modifier modifier = Sizes.sized(Sizing.DEFAULT, height, maxHeight);
            int minLines = this.hasMinLine ? 1 : 0;
            int maxLines = this.maxLines;
            TextChecks.checkLines(minLines, maxLines);
            TextFieldState textState = this.textState;
            // With hasMinLine false, minLines is 0, so the line-limit element is added whenever
            // limitLines is set; with hasMinLine true and maxLines Integer.MAX_VALUE it is never
            // added.
            if ((minLines != 1 || maxLines != Integer.MAX_VALUE) && this.limitLines) {
                modifier = modifier.then(new LineLimitElement(textState, minLines, maxLines));
            }
            boolean sizeChanged = composer.changed(sizeState);
            Object remembered = composer.rememberedValue();
            // The height provider is rebuilt when the size state instance changed or nothing is
            // remembered yet; otherwise the one from an earlier pass is reused.
            if (sizeChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new TaskDispatcher(sizeState, (byte) 4);
                composer.updateRemembered(remembered);
            }
            Action heightProvider = (Action) remembered;
            TextScrollState scrollState = this.scrollState;
            LayoutDirection orientation = (LayoutDirection) scrollState.orientation.getValue();
            int emptyRange = SpanMath.EMPTY;
            // Follow the selection edge that moved since the previous pass
            int cursorOffset = (int) (selection >> 32);
            // The high 32 bits of selection hold one edge and the low 32 bits the other. With
            // previous (3,3) and new (3,7) the offset is 7, and with new (5,7) against (3,7) it is
            // 5; only when both halves match does SpanMath.toIndex choose it.
            long previousSelection = scrollState.previousSelection;
            if (cursorOffset == (int) (previousSelection >> 32)) {
                cursorOffset = (int) (selection & 0xffffffffL);
                if (cursorOffset == (int) (0xffffffffL & previousSelection)) {
                    cursorOffset = SpanMath.toIndex(selection);
                }
            }
            // This is written after the comparison; writing it earlier would make both halves
            // always match the current selection.
            scrollState.previousSelection = selection;
            AnnotatedText text = value.text;
            TransformedText transformed = Transformations.apply(visualTransformation, text);
            int ordinal = orientation.ordinal();
            Modifier scrollModifier;
            // Ordinal 0 selects the primary-axis scroll and ordinal 1 the cross-axis scroll; any
            // other ordinal goes to WhenErrors.noBranchMatched and then returns null instead of
            // Unit.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    WhenErrors.noBranchMatched();
                    return null;
                }
                scrollModifier = new CrossAxisScroll(scrollState, cursorOffset, transformed, heightProvider);
            } else {
                scrollModifier = new PrimaryAxisScroll(scrollState, cursorOffset, transformed, heightProvider);
            }
            CursorStyle cursor = this.cursor;
            // The chain runs sized edge wrapper, scroll, layout, input, text state, decoration,
            // draw, then cursor, and the content lambda receives the same cursor and maxLines.
            LazyFactory.create(ModifierFactory.of(EdgeGeometry.wrap(modifier)).then(scrollModifier)
                    .then(layoutModifier).then(inputModifier).then(new TextStateElement(textState))
                    .then(this.decorationModifier).then(drawModifier).then(new CursorElement(cursor)),
                    Lists.rememberLambda(1412697320, new DecoratedContent(this.layoutState, sizeState, enabled,
                            appearance, density, onLayout, value, padding, decorationBox, cursor, maxLines), composer),
                    composer, 48);
        } else {
            // A skipped pass leaves previousSelection and the remembered height provider
            // untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
