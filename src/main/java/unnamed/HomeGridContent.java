/*
 * Composable body for the home screen grid, invoked with a drawing scope, a Composer and change
 * flags. It derives a GridSpec of columns, rows and cell size from the canvas size and
 * Configuration, caches a GridLayoutState, SizeRange and LayoutUpdater, and draws the grid and its
 * overlay. For each AppItem it then animates position, scale, elevation and alpha and hands the
 * item to HomeCanvas.renderItem. Afterwards it shows an empty state and two overlays driven by
 * GridState. When selectedId names a folder or category shelf, it builds that item's ordered app
 * list and renders an ItemHeader sheet, using callbacks that share GridState and the selectedId,
 * dragState and dragOffset states.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class HomeGridContent implements Function3 {
    public final Density density;
    public final GridState state;
    public final HomeViewModel callbacks;
    public final List items;
    public final MutableState selectedId;
    public final Map folderLookup;
    public final Set pinnedPackages;
    public final CalmSettings layoutOptions;
    public final Map widgetLookup;
    public final MutableState folderTitle;
    public final Map appLookup;
    public final MutableState dragState;
    public final Function0 onDismiss;
    public final Map animations;
    public final List pages;
    public final Long folderId;
    public final CoroutineScope scope;
    public final List shortcuts;
    public final boolean isEditing;
    public final List badges;
    public final ThemeColors theme;
    public final long cellSize;
    public final Function1 onAppClick;
    public final Function1 onAppLongClick;
    public final Function0 onHidden;
    public final MutableState dragOffset;

    public HomeGridContent(Density density, GridState state,
                    HomeViewModel callbacks, List items,
                    MutableState selectedId, Map folderLookup,
                    Set pinnedPackages, CalmSettings layoutOptions,
                    Map widgetLookup, MutableState folderTitle,
                    Map appLookup, MutableState dragState,
                    Function0 onDismiss, Map animations,
                    List pages, Long folderId,
                    CoroutineScope scope, List shortcuts,
                    boolean isEditing, List badges,
                    ThemeColors theme, long cellSize,
                    Function1 onAppClick, Function1 onAppLongClick,
                    Function0 onHidden, MutableState dragOffset) {
        this.density = density;
        this.state = state;
        this.callbacks = callbacks;
        this.items = items;
        this.selectedId = selectedId;
        this.folderLookup = folderLookup;
        this.pinnedPackages = pinnedPackages;
        this.layoutOptions = layoutOptions;
        this.widgetLookup = widgetLookup;
        this.folderTitle = folderTitle;
        this.appLookup = appLookup;
        this.dragState = dragState;
        this.onDismiss = onDismiss;
        this.animations = animations;
        this.pages = pages;
        this.folderId = folderId;
        this.scope = scope;
        this.shortcuts = shortcuts;
        this.isEditing = isEditing;
        this.badges = badges;
        this.theme = theme;
        this.cellSize = cellSize;
        this.onAppClick = onAppClick;
        this.onAppLongClick = onAppLongClick;
        this.onHidden = onHidden;
        this.dragOffset = dragOffset;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        DrawScope drawScope = (DrawScope) scopeObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;

        // When the caller has not yet reported whether the scope changed (bits 2 and 4 both
        // clear), the scope is compared now: 4 marks it changed, 2 marks it unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(drawScope) ? 4 : 2;
        }

        // The body may be skipped only when flags & 19 equals 18. For example, flags 0 with an
        // unchanged scope becomes 2, and 2 & 19 is 2, so the body runs. A skipped pass ends in
        // skipToCurrentGroup below.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {

            Configuration config = (Configuration) composer.consume(ConfigLocals.CONFIGURATION);

            ObservableFlag appFlag = (ObservableFlag) composer.consume(AppLocals.STATE);

            // Lazily creates the backing state from the pending initializer.
            ParcelableMutableState stateValue = appFlag.job;
            // The initializer in appFlag.scope runs only while job is null. A missing initializer
            // or a null result falls back to LongPair.ZERO. Clearing scope after caching means
            // later passes reuse job.
            if (stateValue == null) {
                Function0 initLambda = appFlag.scope;
                LongPair packedValue;
                if (initLambda == null || (packedValue = (LongPair) initLambda.invoke()) == null) {
                    packedValue = LongPair.ZERO;
                }
                stateValue = FloatMath.of(packedValue);
                appFlag.job = stateValue;
                appFlag.scope = null;
            }
            // Only the first long of the stored pair is read.
            long packedMinMax = ((LongPair) stateValue.getValue()).first;
            float canvasWidth = drawScope.getWidth();
            float canvasHeight = drawScope.getHeight();

            Density density = this.density;
            // The upper and lower 32-bit halves are each converted with density.toPxInt; their
            // difference is used only in the tablet branch below.
            int minCols = (int) density.toPxInt((int) (packedMinMax >> 32));
            int maxCols = (int) density.toPxInt((int) (packedMinMax & 0xFFFFFFFFL));

            GridSpec gridSpec;

            // Phones use 5 or 7 columns of 92dp rows; tablets use 7 columns with rows clamped to 92..138dp.
            boolean isTablet = config.smallestScreenWidthDp >= 600;
            if (!isTablet) {
                // Example: a canvas 640 wide and 700 high gives 7 columns (640 > 600), 7 rows (700
                // / 92 = 7.6, truncated) and cells 640 / 7 wide. A height below 92 still yields
                // one row.
                int columns = Dp.compare(canvasWidth, 600f) > 0 ? 7 : 5;
                int rows = (int) (canvasHeight / 92f);
                if (rows < 1) rows = 1;
                gridSpec = new GridSpec(columns, rows, canvasWidth / columns, 92f);
            } else {
                // The span between the two halves, clamped at 0, is taken off the height before
                // rows are counted, but the cell height divides the full height. Example: height
                // 1000 and span 100 give (900 / 92) = 9 rows and 1000 / 9 ≈ 111.1, which lies
                // inside 92..138 and is kept. Height 80 gives 1 row and 80, which is raised to 92.
                int split = maxCols - minCols;
                if (split < 0) split = 0;
                int def = (int) ((canvasHeight - split) / 92f);
                int rows0 = def >= 1 ? def : 1;
                Dp cellHeight = new Dp(canvasHeight / rows0);
                Dp lo = new Dp(92f), hi = new Dp(138f);
                if (lo.compareTo(hi) > 0)
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: " +
                        "maximum " + hi + " is less than minimum " + lo + ".");
                cellHeight = cellHeight.compareTo(lo) < 0 ? lo :
                             cellHeight.compareTo(hi) > 0 ? hi : cellHeight;
                // Tablets always get 7 columns, with the canvas width split evenly between them.
                gridSpec = new GridSpec(7, rows0, canvasWidth / 7f, cellHeight.value);
            }

            // The GridLayoutState is created once, with the first column count, and is kept
            // afterwards even if the count changes. Each rememberedValue result is cast to the
            // type stored at that same point, so this method depends on reading cached values in
            // an unchanged order.
            Object existing = composer.rememberedValue();
            Object EMPTY = ComposerSentinels.EMPTY;
            GridLayoutState layoutState;
            int columnCount = gridSpec.columnCount;
            if (existing == EMPTY) {
                layoutState = new GridLayoutState(columnCount);
                composer.updateRememberedValue(layoutState);
            } else {
                layoutState = (GridLayoutState) existing;
            }
            // An item span wider than the spec widens the count given to the updater. For example,
            // maxSpan 7 on a 5-column phone layout yields 7.
            int effectiveCols = Math.max(columnCount, layoutState.getMaxSpan());

            float cellWidth = gridSpec.cellWidth;
            // The dp sizes (cellWidth, cellHeight) size the items and the drawn grid; their pixel
            // versions position items and feed the LayoutUpdater.
            float cellWidthPx = density.toPx(cellWidth);
            float cellHeight = gridSpec.cellHeight;
            float cellHeightPx = density.toPx(cellHeight);
            float padding16dp = density.toPx(16f);

            ElevationValue elevValue = (ElevationValue) composer.consume(AppLocals.ELEVATION);
            float elevation = elevValue.getValue();

            // SizeRange is rebuilt only when the ELEVATION local's value or the 16dp padding in
            // pixels changes, or when nothing is cached yet.
            boolean changed0 = composer.changed(elevation);
            boolean changed2 = composer.changed(padding16dp);
            Object grabState = composer.rememberedValue();
            SizeRange sizeRange;
            if ((changed0 | changed2) || grabState == EMPTY) {
                sizeRange = new SizeRange(elevation, padding16dp);
                composer.updateRememberedValue(sizeRange);
            } else {
                sizeRange = (SizeRange) grabState;
            }

            boolean changedState = composer.changed(this.state);
            boolean changedSizeRange = composer.changedInstance(sizeRange);
            boolean changedCols = composer.changed(effectiveCols);
            boolean changedCellW = composer.changed(cellWidthPx);
            boolean changedCellH = composer.changed(cellHeightPx);
            boolean changedRows = composer.changed(gridSpec.rowCount);
            boolean changedCallbacks = composer.changedInstance(this.callbacks);
            // A change in any of these seven inputs, or an empty cache, builds a new LayoutUpdater
            // that shares the remembered layoutState. Lists.sideEffect receives the current
            // updater on every executed pass.
            boolean needsNewUpdater = (changedState | changedSizeRange | changedCols | changedCellW
                | changedCellH | changedRows | changedCallbacks);

            Object grabUpdater = composer.rememberedValue();
            LayoutUpdater layoutUpdater;
            if (needsNewUpdater || grabUpdater == EMPTY) {
                layoutUpdater = new LayoutUpdater(
                    this.state, sizeRange, effectiveCols, cellWidthPx, cellHeightPx,
                    gridSpec.rowCount, this.callbacks, layoutState);
                composer.updateRememberedValue(layoutUpdater);
            } else {
                layoutUpdater = (LayoutUpdater) grabUpdater;
            }
            Lists.sideEffect(layoutUpdater, composer);

            List grabItems = this.items;
            // Only the incoming flag bits under mask 14 (2, 4, 8) are forwarded to the grid and
            // overlay drawing calls.
            int flags2 = flags & 14;
            StringMatcher.drawGrid(drawScope, this.state, grabItems,
                cellWidth, cellHeight, cellWidthPx, cellHeightPx, composer, flags2);
            StringMatcher.drawOverlay(drawScope, this.state, grabItems,
                cellWidth, cellHeight, cellWidthPx, cellHeightPx, composer, flags2);

            // This overlay is shown while GridState has pinned text. It fades in with a spring and
            // out with a tween, and its content is GridLambda variant 0.
            boolean headerVisible = this.state.getPinnedText() != null;
            EnterTransition fadeIn = Transitions.fadeIn(Easings.springSpec(), 2);
            ExitTransition fadeOut = Transitions.fadeOut(Easings.tweenSpec(), 2);

            Function1 headerLambda = Lists.composableLambda(
                -2118009076,
                new GridLambda(this.state, (byte) 0),
                composer);
            StateUtils.animatedVisibility(
                headerVisible, null, fadeIn, fadeOut, null,
                headerLambda, composer, 196608, 18);

            // Opens the group that wraps all items, closed by the endGroup after the loop. Each
            // item then gets a group keyed by its key, so its cached values follow the item rather
            // than its list position.
            composer.startReplaceableGroup(975505381);
            Iterator iter = grabItems.iterator();
            MutableState selectedIdLocal = this.selectedId;
            CalmSettings settingsLocal = this.layoutOptions;
            Map widgetCell = this.widgetLookup;
            Map appsByPackage = this.appLookup;
            MutableState dragStateLocal = this.dragState;
            MeasureScope marker = MeasureScopes.INSTANCE;
            while (iter.hasNext()) {
                AppItem currentItem = (AppItem) iter.next();
                String rawKey = currentItem.key;
                ItemType itemType = currentItem.type;

                composer.startKeyedGroup(-1898624811, rawKey);

                // Three independent matches against the item key: isSelected from the selected
                // label, alreadySelected from the editing id, and editing from the pinned text.
                // One item can match several of them.
                boolean isSelected = HomeCanvas.matches(
                    this.state.getSelectedLabel(), rawKey);
                boolean alreadySelected = HomeCanvas.matches(
                    this.state.getEditingId(), rawKey);
                boolean editing = HomeCanvas.matches(
                    this.state.getPinnedText(), rawKey);

                // The item being edited is drawn at the grid state's pending position and spans.
                AppItem placedItem;
                if (alreadySelected) {
                    GridState stateSnap = this.state;
                    placedItem = AppItem.copy(currentItem,
                        stateSnap.editColumn.getValue(),
                        stateSnap.editRow.getValue(),
                        stateSnap.editColumnSpan.getValue(),
                        stateSnap.editRowSpan.getValue(),
                        null, null, null, null, null, null, 4194243);
                } else {
                    placedItem = currentItem;
                }

                boolean isWidget = itemType == ItemType.WIDGET;
                // The position target is the pixel offset of the item's column and row, which are
                // the pending ones while it is being edited.
                long cellTarget = EdgeGeometry.cellOffset(
                    placedItem.column, placedItem.row, cellWidthPx, cellHeightPx);

                AnimationSpec posSpec;
                // Plain items that are neither widgets nor matched as selected or edited use
                // fastSpec; widgets and matched items use defaultSpec.
                if (!isWidget && !isSelected && !alreadySelected) {
                    posSpec = Easings.fastSpec();
                } else {
                    posSpec = StateUtils.defaultSpec();
                }
                AnimatedValue posAnim = Animations.animateOffset(
                    cellTarget, posSpec, "canvasItemPosition", composer);

                float scaleTarget;
                // Selected multi-cell items grow less: a selected 2x1 item targets 1.04, a
                // selected 1x1 item 1.12, and any unselected item 1.0.
                if (isSelected && (currentItem.columnSpan > 1 || currentItem.rowSpan > 1)) {
                    scaleTarget = 1.04f;
                } else {
                    scaleTarget = isSelected ? 1.12f : 1.0f;
                }
                AnimationSpec scaleSpec = !isWidget ? Easings.fastSpec()
                    : StateUtils.defaultSpec();
                AnimatedValue scaleAnim = Animations.animateFloat(scaleTarget, scaleSpec,
                    "canvasItemScale", composer, 3072, 20);

                float elevTarget;
                // isSelected takes precedence with 12. Otherwise the target is 10 only when the
                // pinned text matches and the editing id does not, and 0 in every other case.
                if (isSelected) {
                    elevTarget = 12f;
                } else if (editing && !alreadySelected) {
                    elevTarget = 10f;
                } else {
                    elevTarget = 0f;
                }
                AnimationSpec elevSpec = !isWidget ? Easings.slowSpec()
                    : StateUtils.defaultSpec();
                AnimatedValue elevAnim = Animations.animateFloat(elevTarget, elevSpec,
                    "canvasItemElevation", composer, 3072, 20);

                // Selected items dim to 0.95. Non-widget items animate with StateUtils.tweenSpec
                // and EASE_IN_OUT, widgets with defaultSpec.
                float alphaTarget = isSelected ? 0.95f : 1.0f;
                AnimationSpec alphaSpec = !isWidget
                    ? StateUtils.tweenSpec(160, 2, Easings.EASE_IN_OUT)
                    : StateUtils.defaultSpec();
                AnimatedValue alphaAnim = Animations.animateFloat(alphaTarget, alphaSpec,
                    "canvasItemAlpha", composer, 3072, 20);

                // The chain starts from MeasureScopes.INSTANCE and applies span times the dp cell
                // width, then span times the dp cell height. A 2x2 item therefore gets twice the
                // cell in each direction.
                MeasureScope widthModifier = Offsets.offsetX(marker, placedItem.columnSpan * cellWidth);
                MeasureScope sizeModifier = Offsets.offsetY(widthModifier, placedItem.rowSpan * cellHeight);

                boolean changedSel = composer.changed(isSelected);
                boolean changedCell = composer.changed(cellTarget);
                boolean changedItemState = composer.changed(this.state);
                boolean changedPos = composer.changed(posAnim);
                Object posInputLambda = composer.rememberedValue();
                Function1 posInputModifier;
                // The ItemModifierLambda is rebuilt when selection, the target cell, GridState or
                // the position animation changes; HomeCanvas.pointerInput attaches it.
                if ((changedSel | changedCell | changedItemState | changedPos) || posInputLambda == EMPTY) {
                    posInputModifier = new ItemModifierLambda(
                        isSelected, cellTarget, this.state, posAnim);
                    composer.updateRememberedValue(posInputModifier);
                } else {
                    posInputModifier = (Function1) posInputLambda;
                }
                MeasureScope xModifier = HomeCanvas.pointerInput(sizeModifier, posInputModifier);

                String itemTag;
                RequestPayload payload = currentItem.widgetType;
                // A widgetType payload takes priority and gives home_widget_ plus the payload's
                // enum name. Otherwise type ordinals 0, 1 and 2 give home_app, home_folder and
                // home_widget_ plus the item key, and any other ordinal reaches
                // Assertions.unreachable.
                if (payload != null) {
                    itemTag = "home_widget_" + payload.name();
                } else {
                    int ordinal = itemType.ordinal();
                    if (ordinal == 0) {
                        itemTag = "home_app";
                    } else if (ordinal == 1) {
                        itemTag = "home_folder";
                    } else if (ordinal == 2) {
                        itemTag = "home_widget_" + rawKey;
                    } else {
                        Assertions.unreachable();
                        return null;
                    }
                }
                MeasureScope tagged = Lists.testTag(xModifier, itemTag);

                float shadowAlpha;
                // The value is 2 when the item matches any of the three states and 0 otherwise,
                // and it is passed to FilterUtils.padding.
                if (isSelected || alreadySelected || editing) shadowAlpha = 2f;
                else shadowAlpha = 0f;
                MeasureScope clickable =
                    FilterUtils.padding(tagged, shadowAlpha);

                boolean changedScale = composer.changed(scaleAnim);
                boolean changedElev = composer.changed(elevAnim);
                boolean changedAlpha = composer.changed(alphaAnim);
                Object pointerInputLambda = composer.rememberedValue();
                Function1 pointerInputModifier;
                // TintBinding variant 6 captures the scale, elevation and alpha animations and is
                // rebuilt when any of them changes; combinedClickable wraps the modifier with it.
                if ((changedScale | changedElev | changedAlpha) || pointerInputLambda == EMPTY) {
                    pointerInputModifier =
                        new TintBinding(scaleAnim, elevAnim, alphaAnim, (byte) 6);
                    composer.updateRememberedValue(pointerInputModifier);
                } else {
                    pointerInputModifier = (Function1) pointerInputLambda;
                }
                MeasureScope clickableFinal =
                    CoroutineLauncher.combinedClickable(clickable, pointerInputModifier);

                boolean showUsageStats = settingsLocal.showUsageStats;
                List userCategories = settingsLocal.userCategories;
                List dockItems = settingsLocal.dockItems;

                boolean changedSelState = composer.changed(selectedIdLocal);
                Object tapLambda = composer.rememberedValue();
                Function1 onTapSelect;
                // Each of these three BoundLambdas (variants 2, 3 and 4) captures one state
                // object, selectedId, dragState or dragOffset, and is rebuilt only when that
                // object changes.
                if (changedSelState || tapLambda == EMPTY) {
                    onTapSelect = new BoundLambda(selectedIdLocal, (byte) 2);
                    composer.updateRememberedValue(onTapSelect);
                } else {
                    onTapSelect = (Function1) tapLambda;
                }

                boolean changedDrag = composer.changed(dragStateLocal);
                Object dragRepositionLambda = composer.rememberedValue();
                Function1 onDragReposition;
                if (changedDrag || dragRepositionLambda == EMPTY) {
                    onDragReposition = new BoundLambda(dragStateLocal, (byte) 3);
                    composer.updateRememberedValue(onDragReposition);
                } else {
                    onDragReposition = (Function1) dragRepositionLambda;
                }

                MutableState dragOffset = this.dragOffset;
                boolean changedOffset = composer.changed(dragOffset);
                Object resetOffsetLambda = composer.rememberedValue();
                Function1 onResetOffset;
                if (changedOffset || resetOffsetLambda == EMPTY) {
                    onResetOffset = new BoundLambda(dragOffset, (byte) 4);
                    composer.updateRememberedValue(onResetOffset);
                } else {
                    onResetOffset = (Function1) resetOffsetLambda;
                }

                CompanionHolder itemClass = AppItem.Companion;
                // Renders the item at its placed (possibly pending) position with the full item
                // list, the lookups, the derived modifier and the three callbacks bound to
                // selectedId, dragState and dragOffset.
                HomeCanvas.renderItem(placedItem, this.state, grabItems, this.callbacks,
                    this.onDismiss, appsByPackage, widgetCell, this.animations, this.pinnedPackages,
                    this.pages, this.folderId, this.scope, this.shortcuts, this.isEditing,
                    showUsageStats, this.badges, this.theme, this.cellSize,
                    this.folderLookup, userCategories, dockItems,
                    showUsageStats, this.onAppClick,
                    this.onAppLongClick, this.onHidden, onTapSelect,
                    onDragReposition, onResetOffset,
                    clickableFinal,
                    composer, 0);

                // Closes this item's keyed group; the next endGroup closes the group around the
                // loop.
                composer.endGroup(false);
            }
            composer.endGroup(false);

            // The empty state shows only when there are no items and GridState is IDLE.
            boolean isEmpty = grabItems.isEmpty() &&
                HomeCanvas.matches(this.state.getState(), IdleState.IDLE);

            PaletteColor tinted = Palette.DEFAULT_TINT;
            Tint tint = new Tint(tinted, false);
            marker.then(tint);

            // The empty state enters by fading in and scaling up from 0.96, and leaves by fading
            // out and scaling down to 0.96.
            EnterTransition fadeInContent = Transitions.fadeIn(Easings.springSpec(), 2);
            EnterTransition scaleInContent = Transitions.scaleIn(Easings.springSpec(), 0.96f);
            EnterTransition enterTransition = fadeInContent.plus(scaleInContent);

            ExitTransition fadeOutContent = Transitions.fadeOut(Easings.tweenSpec(), 2);
            ExitTransition scaleOutContent = Transitions.scaleOut(Easings.tweenSpec(), 0.96f, 4);
            ExitTransition exitTransition = fadeOutContent.plus(scaleOutContent);

            StateUtils.animatedVisibility(
                isEmpty, tint, enterTransition, exitTransition,
                null, Lists.EMPTY_CONTENT, composer, 196608, 16);

            // The second overlay, GridLambda variant 1, tracks the selected label and adds a 0.94
            // scale to the fades.
            boolean headerVisible2 = this.state.getSelectedLabel() != null;
            EnterTransition fadeIn2 = Transitions.fadeIn(Easings.springSpec(), 2);
            fadeIn2 = fadeIn2.plus(Transitions.scaleIn(Easings.springSpec(), 0.94f));
            ExitTransition fadeOut2 = Transitions.fadeOut(Easings.tweenSpec(), 2);
            fadeOut2 = fadeOut2.plus(Transitions.scaleOut(Easings.tweenSpec(), 0.94f, 4));

            Function1 headerLambda2 = Lists.composableLambda(
                -2117917052,
                new GridLambda(this.state, (byte) 1),
                composer);
            StateUtils.animatedVisibility(
                headerVisible2, null, fadeIn2, fadeOut2,
                null, headerLambda2, composer, 196608, 18);

            // The selected item opens a sheet if it is a folder or a category shelf.
            AppItem currentItem = null;
            // The first matching item that is a folder or a CATEGORY_SHELF widget ends the search;
            // a matching item of any other kind is passed over.
            Iterator iter2 = grabItems.iterator();
            while (iter2.hasNext()) {
                AppItem candidate = (AppItem) iter2.next();
                if (HomeCanvas.matches(candidate.key,
                    (String) selectedIdLocal.getValue())) {
                    if (candidate.type == ItemType.FOLDER) {
                        currentItem = candidate;
                        break;
                    }
                    RequestPayload pageType = candidate.widgetType;
                    if (pageType == RequestPayload.CATEGORY_SHELF) {
                        currentItem = candidate;
                        break;
                    }
                }
            }

            boolean plainSheetVisible = currentItem != null;
            // sheetOpen is written on every executed pass, so it turns false as soon as no folder
            // or shelf is selected.
            this.state.sheetOpen.setValue(plainSheetVisible);

            boolean changedState2 = composer.changed(this.state);
            boolean changedSelectedId = composer.changed(selectedIdLocal);
            Object clearLambda = composer.rememberedValue();
            Function0 onClearSelection;
            GridState stateForClear = this.state;
            // CapturedAction variant 10 binds GridState and selectedId, is rebuilt when either
            // changes, and is handed to Lists.sideEffect.
            if (changedState2 | changedSelectedId || clearLambda == EMPTY) {
                onClearSelection =
                    new CapturedAction(stateForClear, selectedIdLocal, (byte) 10);
                composer.updateRememberedValue(onClearSelection);
            } else {
                onClearSelection = (Function0) clearLambda;
            }
            Lists.sideEffect(onClearSelection, composer);

            if (currentItem != null) {
                composer.startReplaceableGroup(185476043);

                boolean isWidgetPayload = currentItem.type == ItemType.WIDGET;
                String categoryKey = currentItem.category;
                // Widgets without a category fall back to OTHER, so only non-widget items with no
                // category take the package-list path.
                if (isWidgetPayload && categoryKey == null) categoryKey = "OTHER";

                boolean isMultiList = categoryKey == null;
                List appsInFolder;
                // The package-list path resolves each listed package through appsByPackage and
                // drops packages that have no entry. The category path takes the category's list
                // from folderLookup, or CategoryGroup.EMPTY when the category has none.
                if (isMultiList) {
                    ArrayList<InstalledApp> collected = new ArrayList<>();
                    appsInFolder = collected;
                    Iterable<String> toIndex = (Iterable<String>) currentItem.packageNames;
                    for (String appPackage : toIndex) {
                        InstalledApp app = (InstalledApp) appsByPackage.get(appPackage);
                        if (app != null) {
                            collected.add(app);
                        }
                    }
                } else {
                    appsInFolder = (List) folderLookup.get(categoryKey);
                    if (appsInFolder == null) appsInFolder = CategoryGroup.EMPTY;
                }

                // Apps are indexed by package name with at least 16 slots; when a package repeats,
                // the later app replaces the earlier one.
                int capacity = MapUtils.mapCapacity(
                    CollectionsKt.collectionSizeOrDefault(appsInFolder, 10));
                if (capacity < 16) capacity = 16;
                LinkedHashMap folderInfoMap = new LinkedHashMap(capacity);
                for (Object app : appsInFolder) {
                    folderInfoMap.put(((InstalledApp) app).packageName, app);
                }

                HomeLayout folderLayout = HomeLayout.INSTANCE;
                ArrayList appKeys = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(appsInFolder, 10));
                Iterator iterKeys = appsInFolder.iterator();
                while (iterKeys.hasNext()) {
                    Object app = iterKeys.next();
                    appKeys.add(((InstalledApp) app).packageName);
                }

                // Unpinned apps come first, pinned apps last.
                ArrayList unpinnedKeys = new ArrayList();
                // Each group keeps its original order. For example, keys a, b and c with b pinned
                // give a, c, b.
                ArrayList pinnedKeys = new ArrayList();
                int keyCount = appKeys.size();
                int keyIndex = 0;
                while (keyIndex < keyCount) {
                    Object appPackage = appKeys.get(keyIndex);
                    keyIndex++;
                    if (pinnedPackages.contains((String) appPackage)) {
                        pinnedKeys.add(appPackage);
                    } else {
                        unpinnedKeys.add(appPackage);
                    }
                }
                List orderedKeys = CollectionsKt.plus(unpinnedKeys, pinnedKeys);

                ArrayList lines = new ArrayList();
                int orderedCount = orderedKeys.size();
                int orderedIndex = 0;
                // Each ordered key is turned back into its InstalledApp through the index, and
                // keys without an entry are dropped.
                while (orderedIndex < orderedCount) {
                    Object key = orderedKeys.get(orderedIndex);
                    orderedIndex++;
                    InstalledApp app = (InstalledApp) folderInfoMap.get((String) key);
                    if (app != null)
                        lines.add(app);
                }

                String title;
                // Widgets take a category title from the user categories, and other items take
                // their label from Lists.appLabel. Each branch runs in its own replaceable group.
                if (isWidgetPayload) {
                    composer.startReplaceableGroup(186397053);
                    String resolved = categoryKey == null ? "OTHER" : categoryKey;
                    title = Lists.categoryTitle(resolved, settingsLocal.userCategories, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(186514264);
                    List userCats = settingsLocal.userCategories;
                    CompanionHolder itemRef = AppItem.Companion;
                    title = Lists.appLabel(currentItem, userCats, composer);
                    composer.endGroup(false);
                }

                String explicitKey = currentItem.colorKey;
                // The item's own colorKey, when set, overrides the category key for the color
                // lookup.
                long navColor = AppCategoryColors.getCategoryColor(
                    explicitKey == null ? categoryKey : explicitKey, title, composer);

                String colorKey = currentItem.colorKey;
                // Only non-widget items are tappable. The folder key is kept only on the
                // package-list path, so category-based sheets pass null.
                boolean tappable = !isWidgetPayload;
                String folderKey = currentItem.key;
                if (!isMultiList) {
                    folderKey = null;
                }

                // Each sheet callback below is rebuilt when one of the objects it captures
                // changes, by equality or by instance, or when nothing is cached yet; otherwise
                // the cached one is reused.
                boolean changedCollapse = composer.changed(selectedIdLocal);
                Object collapseLambda = composer.rememberedValue();
                Function0 onCollapseSelection;
                if (changedCollapse || collapseLambda == EMPTY) {
                    onCollapseSelection = new ToggleStateAction(selectedIdLocal, (byte) 4);
                    composer.updateRememberedValue(onCollapseSelection);
                } else {
                    onCollapseSelection = (Function0) collapseLambda;
                }

                boolean changedState3 = composer.changed(this.state);
                Object sheetLambda = composer.rememberedValue();
                Function2Base onSheetDismiss;
                if (changedState3 || sheetLambda == EMPTY) {
                    onSheetDismiss = new CapturedFunction(this.state, (byte) 8);
                    composer.updateRememberedValue(onSheetDismiss);
                } else {
                    onSheetDismiss = (Function2Base) sheetLambda;
                }

                boolean changedCallbacks2 = composer.changedInstance(this.callbacks);
                boolean changedSelId = composer.changed(selectedIdLocal);
                Object appsLambda = composer.rememberedValue();
                Function2Base onCategoryApps;
                if (changedCallbacks2 | changedSelId || appsLambda == EMPTY) {
                    onCategoryApps = new CapturedFunction2(
                        this.callbacks, selectedIdLocal, (byte) 7);
                    composer.updateRememberedValue(onCategoryApps);
                } else {
                    onCategoryApps = (Function2Base) appsLambda;
                }

                MutableState folderOpen = this.folderTitle;
                boolean changedTitle = composer.changed(folderOpen);
                boolean changedSheetVisible = composer.changedInstance(currentItem);
                Object nameLambda = composer.rememberedValue();
                Function0 onTitleCheck;
                if (changedTitle | changedSheetVisible || nameLambda == EMPTY) {
                    onTitleCheck =
                        new CapturedAction(currentItem, folderOpen, (byte) 9);
                    composer.updateRememberedValue(onTitleCheck);
                } else {
                    onTitleCheck = (Function0) nameLambda;
                }

                boolean changedOpen = composer.changedInstance(this.callbacks);
                boolean changedSelected = composer.changedInstance(currentItem);
                Object hideLambda = composer.rememberedValue();
                Function1 onFolderOpen;
                if (changedOpen | changedSelected || hideLambda == EMPTY) {
                    onFolderOpen =
                        new ActionHandler3(this.callbacks, currentItem, (byte) 10);
                    composer.updateRememberedValue(onFolderOpen);
                } else {
                    onFolderOpen = (Function1) hideLambda;
                }

                boolean changedUninstall = composer.changedInstance(this.callbacks);
                boolean changedOpen2 = composer.changedInstance(currentItem);
                boolean changedEditMode = composer.changedInstance(appsByPackage);
                Object openLambda = composer.rememberedValue();
                Function1 onAppOpen;
                if (changedUninstall | changedOpen2 | changedEditMode || openLambda == EMPTY) {
                    onAppOpen =
                        new TintBinding(this.callbacks, currentItem, appsByPackage, (byte) 5);
                    composer.updateRememberedValue(onAppOpen);
                } else {
                    onAppOpen = (Function1) openLambda;
                }

                boolean changedSelectedIdGui = composer.changed(dragStateLocal);
                boolean changedOpenSelectedId =
                    composer.changed(selectedIdLocal);
                Object pinLambda = composer.rememberedValue();
                Function1 onPinApp;
                if (changedSelectedIdGui | changedOpenSelectedId || pinLambda == EMPTY) {
                    onPinApp =
                        new ActionHandler3(dragStateLocal, selectedIdLocal, (byte) 11);
                    composer.updateRememberedValue(onPinApp);
                } else {
                    onPinApp = (Function1) pinLambda;
                }

                boolean changedCallbacks3 = composer.changedInstance(this.callbacks);
                boolean changedFolderOpen = composer.changed(selectedIdLocal);
                Object renameLambda = composer.rememberedValue();
                Function1 onRenameApp;
                if (changedCallbacks3 | changedFolderOpen || renameLambda == EMPTY) {
                    onRenameApp =
                        new ActionHandler3(this.callbacks, selectedIdLocal, (byte) 12);
                    composer.updateRememberedValue(onRenameApp);
                } else {
                    onRenameApp = (Function1) renameLambda;
                }

                boolean changedUninstall2 = composer.changedInstance(this.callbacks);
                Object appInfoLambda = composer.rememberedValue();
                // openAppInfo and requestUninstall are passed as function references bound to
                // callbacks, and each is rebuilt only when the callbacks instance changes.
                if (changedUninstall2 || appInfoLambda == EMPTY) {
                    appInfoLambda = new FunctionReference(
                        1, this.callbacks, AppActions.class,
                        "openAppInfo", "openAppInfo(Ljava/lang/String;)V", 0, (byte) 6);
                    composer.updateRememberedValue(appInfoLambda);
                }
                Function1 onOpenAppInfo = (Function1) appInfoLambda;

                boolean changedUninstall3 = composer.changedInstance(this.callbacks);
                Object uninstallLambda = composer.rememberedValue();
                if (changedUninstall3 || uninstallLambda == EMPTY) {
                    uninstallLambda = new FunctionReference(
                        1, this.callbacks, AppActions.class,
                        "requestUninstall", "requestUninstall(Ljava/lang/String;)V", 0, (byte) 7);
                    composer.updateRememberedValue(uninstallLambda);
                }
                Function1 onRequestUninstall = (Function1) uninstallLambda;

                // Renders the sheet with the title, color, ordered app list, lookups and all the
                // callbacks built above.
                ItemHeader.render(title, navColor, colorKey, isMultiList, tappable,
                    folderKey, lines, widgetCell,
                    pinnedPackages, onCollapseSelection,
                    onSheetDismiss, onCategoryApps,
                    onTitleCheck, onFolderOpen,
                    onAppOpen, onPinApp,
                    onRenameApp, onOpenAppInfo,
                    onRequestUninstall, composer, 0);

                composer.endGroup(false);
            } else {

                // An empty group with its own key makes the no-sheet branch emit a group just as
                // the sheet branch does.
                composer.startReplaceableGroup(188584878);
                composer.endGroup(false);
            }
        } else {
            // On a skipped pass the composer moves past this group without running the body.
            composer.skipToCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
