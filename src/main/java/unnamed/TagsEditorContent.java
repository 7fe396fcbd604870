/*
 * Draws the app picker in two passes over the same four states. Kind 0 draws the search field
 * bound to query and then places a kind-1 copy inside a column. Kind 1 builds the rows from the
 * loaded app list and the selected set, filters them by the query, and draws one checkbox per
 * match whose tap goes through a WidgetAction with the selected state, the package and onChange.
 */
package unnamed;

import com.alvelio.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The app picker: a search field above a scrolling list of apps with checkboxes (kind 1 is the
 * list). Selected packages that are not installed are listed too, so they can be removed.
 */
public final class TagsEditorContent implements Function3 {
    public final MutableState query;
    public final MutableState selected;
    public final MutableState suggestions;
    public final Function1 onChange;
    public final byte kind;

    /**
     * The four-argument form always gives kind 0, the outer pass with the search field.
     */
    public TagsEditorContent(MutableState query, MutableState selected, MutableState suggestions, Function1 onChange) {
        this(query, selected, suggestions, onChange, (byte) 0);
    }

    public TagsEditorContent(MutableState query, MutableState selected, MutableState suggestions, Function1 onChange, byte kind) {
        this.query = query;
        this.selected = selected;
        this.suggestions = suggestions;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The kind-1 pass draws only the list, which keeps the search field out of the scrolling
        // column.
        if (this.kind == 1) {
            rows(c);
            return Unit.INSTANCE;
        }
        ConfigScreens.SelectableChip((String) this.query.getValue(), R.string.search, null, false, true, new ValueSetterAction(this.query, (byte) 12), c, 0, 12);
        // The column receives a new kind-1 instance sharing the same states, so typing in the
        // field and ticking a box reach both passes.
        ComposeUi.column(ModifierDefaults.base, true, new TagsEditorContent(this.query, this.selected, this.suggestions, this.onChange, (byte) 1), c);
        return Unit.INSTANCE;
    }

    private void rows(Composer c) {
        List apps = (List) this.suggestions.getValue();
        // A null list means the apps have not been produced yet, so only the loading text is
        // shown.
        if (apps == null) {
            TextComposables.text(ComposeUi.stringResource(R.string.loading, c), null, c);
            return;
        }
        Set chosen = (Set) this.selected.getValue();
        ArrayList<AppInfo> rows = new ArrayList<>();
        ArrayList<String> installed = new ArrayList<>();
        for (Object app : apps) {
            installed.add(((AppInfo) app).packageName);
        }
        // A chosen package missing from the installed list gets a row labelled with its package
        // name, placed ahead of the installed apps so it can still be unticked.
        for (Object pkg : chosen) {
            if (!installed.contains(pkg)) {
                rows.add(new AppInfo((String) pkg, (String) pkg));
            }
        }
        for (Object app : apps) {
            rows.add((AppInfo) app);
        }
        // The query is trimmed and lower-cased with Locale.ROOT, so a blank query becomes the
        // empty string and matches every row.
        String needle = ((String) this.query.getValue()).trim().toLowerCase(Locale.ROOT);
        for (AppInfo app : rows) {
            // The match looks at both label and package name, so typing "com.ex" finds an app
            // whose label is unrelated.
            if (app.label.toLowerCase(Locale.ROOT).contains(needle) || app.packageName.toLowerCase(Locale.ROOT).contains(needle)) {
                ComposeUi.checkbox(app.label, chosen.contains(app.packageName), new WidgetAction(this.selected, app.packageName, this.onChange, (byte) 7), c);
            }
        }
    }
}
