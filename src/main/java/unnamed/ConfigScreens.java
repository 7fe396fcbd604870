/*
 * Builds the Compose settings screens and the helpers behind them: routing rules, DNS servers, log
 * level and split-tunnel choice, country route presets, open-source license texts, and sending or
 * receiving a configuration as a QR code. State lives in the shared SettingsStore, mostly its
 * routingSettings, which these methods and the action objects they create mutate in place. After a
 * change they report through ActionSetter, whose onChanged and showMessage fields are invoked as
 * Kotlin functions. SettingsScreen keeps a stack of route names, titles each route, and guards
 * leaving the rule editor with an unsaved-changes dialog; the other composables are the screens
 * and dialogs it and their content lambdas show. DNS helpers read the stored JSON config or fall
 * back to Alvelio.defaultDNS(); ensureDnsConfig is the only one that writes that fallback back
 * into settings.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import com.alvelio.app.R;
import com.alvelio.core.alvelio.Alvelio;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.Deflater;

import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every composable below follows one pattern. It opens a restart group and builds a changed mask
 * by OR-ing the caller's mask with composer.changed* results, using 2 or 4 per parameter slot
 * shifted by three bits each. It calls shouldExecute to skip when nothing relevant changed, and
 * caches objects with rememberedValue/updateRememberedValue, where ComposerConstants.EMPTY marks a
 * slot that has not been filled yet. It ends by storing a restart block that captures the original
 * arguments, so the runtime can call the same function again on its own.
 */
public abstract class ConfigScreens {
    /**
     * Shared keyboard options built once from 124. DomainSuggestionField passes them straight to
     * its text field. SelectableChip copies only their capitalization and autoCorrect, and only
     * when useAccentStyle is true.
     */
    public static final KeyboardOptions chipAccent = new KeyboardOptions(124);
    /**
     * Fixed list of LicenseItem entries, assigned once in the static initializer below and kept in
     * the order written there.
     */
    public static final List coreLicenses;
    /**
     * Second fixed list of LicenseItem entries, built the same way as coreLicenses. LicenseList
     * draws whichever list it is given in iteration order.
     */
    public static final List geoDataLicenses;

    static {
        List<LicenseItem> list = ListUtils.listOf(new LicenseItem[]{new LicenseItem("Xray-core", "https://github.com/XTLS/Xray-core", LicenseType.MPL, null, 24), new LicenseItem("libXray", "https://github.com/XTLS/libXray", LicenseType.MIT, "Copyright (c) 2023-2025 XTLS", 16), new LicenseItem("Go, golang.org/x/mobile", "https://go.dev", LicenseType.BSD_GO, null, 24), new LicenseItem("AndroidX, Jetpack Compose, Material Components", "https://developer.android.com/jetpack", LicenseType.APACHE, null, 24)});
        coreLicenses = list;
        List<LicenseItem> list2 = ListUtils.listOf(new LicenseItem[]{new LicenseItem("runetfreedom/russia-v2ray-rules-dat", "https://github.com/runetfreedom/russia-v2ray-rules-dat", LicenseType.GPL3, null, 24), new LicenseItem("v2fly/geoip", "https://github.com/v2fly/geoip", LicenseType.CC_BY_SA, null, 8), new LicenseItem("v2fly/domain-list-community", "https://github.com/v2fly/domain-list-community", LicenseType.MIT, "Copyright (c) 2018-2019 V2Ray", 16), new LicenseItem("country-flags", "https://github.com/hampusborgos/country-flags", LicenseType.PUBLIC_DOMAIN, null, 24)});
        geoDataLicenses = list2;
    }

    /**
     * Validates the draft rule held in networkConfig, builds a RuleEntry and stores it in
     * routingSettings.rules. On a validation failure it shows a message through
     * actionSetter.showMessage and returns false without touching settings. On success it invokes
     * onChanged and returns true.
     */
    public static final boolean saveRule(Context context, SettingsStore settingsStore, NetworkConfig networkConfig, ActionSetter actionSetter) {
        Set<String> set = DomainUtils.prefixes;
        // Both filter fields are parsed into lists and passed through DomainUtils.partition, and
        // the two resulting lists become the rule's first two condition lists. All later checks
        // and the fallback name use these lists, not the raw field text.
        ObjectPair layerPairPairLists = DomainUtils.partition(DomainUtils.parseList((String) networkConfig.addressFilter.getValue()), DomainUtils.parseList((String) networkConfig.pathFilter.getValue()));
        List list = (List) layerPairPairLists.first;
        List list2 = (List) layerPairPairLists.second;
        ArrayList arrayListConcat = CollectionUtils.concat(list, list2);
        ArrayList arrayList = new ArrayList();
        int size = arrayListConcat.size();
        // Collects every entry, from either list, that ends with a colon. For example, "ab:" is
        // caught but "ab:x" is not. Such an entry has a prefix and nothing after it.
        for (int i = 0; i < size; i++) {
            Object obj = arrayListConcat.get(i);
            String str = (String) obj;
            str.getClass();
            if (str.endsWith(":")) {
                arrayList.add(obj);
            }
        }
        // Any entry ending in a colon rejects the whole save. The offending entries are joined
        // with ", " into the bad_entry message, so "ab:" and "cd:" appear as "ab:, cd:".
        if (!arrayList.isEmpty()) {
            ((Function1) actionSetter.showMessage).invoke(context.getString(R.string.bad_entry, CollectionText.join(arrayList, ", ", null, null, null, 62)));
            return false;
        }
        // The header filter is split on newlines and commas, and each piece is trimmed and
        // lowercased with Locale.ROOT, so the result does not depend on the device language. For
        // example, " Foo,\nBAR " becomes ["foo", "bar"].
        Iterable iterableSplit = TextUtils.split((String) networkConfig.headerFilter.getValue(), new char[]{'\n', ','});
        ArrayList arrayListLowercase = new ArrayList(ListUtils.collectionSizeOf(iterableSplit));
        Iterator it = iterableSplit.iterator();
        while (it.hasNext()) {
            String lowerCase = TextUtils.trim((String) it.next()).toString().toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            arrayListLowercase.add(lowerCase);
        }
        // Removes the empty strings that separators leave behind. "a,,b," would otherwise keep two
        // blank entries.
        ArrayList arrayList2 = new ArrayList();
        int size2 = arrayListLowercase.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Object obj2 = arrayListLowercase.get(i2);
            if (((String) obj2).length() > 0) {
                arrayList2.add(obj2);
            }
        }
        String string = TextUtils.trim((String) networkConfig.queryFilter.getValue()).toString();
        // A rule must carry at least one condition: an entry in either condition list, a header
        // entry, a package in networkConfig.rules, or a non-blank query. A query of spaces counts
        // as empty because it was trimmed above.
        if (list.isEmpty() && list2.isEmpty() && arrayList2.isEmpty() && networkConfig.rules.isEmpty() && string.length() == 0) {
            ((Function1) actionSetter.showMessage).invoke(context.getString(R.string.rule_needs_condition));
            return false;
        }
        // The rule's label is chosen in this order: the trimmed hostFilter text, the first entry
        // of the first list, the first entry of the second list, the app label of the first
        // package, and finally the new_rule string. The assignments inside the condition stop at
        // the first non-null candidate.
        String string2 = TextUtils.trim((String) networkConfig.hostFilter.getValue()).toString();
        if (string2.length() == 0 && (string2 = (String) CollectionUtils.firstOrNull(list)) == null && (string2 = (String) CollectionUtils.firstOrNull(list2)) == null) {
            String str2 = (String) CollectionUtils.firstOrNull(networkConfig.rules);
            String label = null;
            if (str2 != null) {
                context.getClass();
                // The cached ActivityDefaultAction.installedApps list is searched first by exact
                // package name. It can be null, in which case the lookup goes straight to
                // PackageManager.
                Iterable installedApps = ActivityDefaultAction.installedApps;
                if (installedApps != null) {
                    AppInfo appInfo = null;
                    for (Object app : installedApps) {
                        if (((AppInfo) app).packageName.equals(str2)) {
                            appInfo = (AppInfo) app;
                            break;
                        }
                    }
                    if (appInfo != null) {
                        label = appInfo.label;
                    }
                }
                // If no cached label was found, PackageManager supplies it. Any throwable, such as
                // the package not being installed, is turned into a FailureResult, and the package
                // name itself becomes the label, so "pkg.x" stays "pkg.x".
                if (label == null) {
                    Object loadedLabel;
                    try {
                        loadedLabel = context.getPackageManager().getApplicationInfo(str2, 0).loadLabel(context.getPackageManager()).toString();
                    } catch (Throwable th) {
                        loadedLabel = new FailureResult(th);
                    }
                    label = (String) (loadedLabel instanceof FailureResult ? str2 : loadedLabel);
                }
            }
            // label stays null only when networkConfig.rules is empty, because every other path
            // above gives it a value.
            if (label != null) {
                string2 = label;
            } else {
                string2 = context.getString(R.string.new_rule);
                string2.getClass();
            }
        }
        // The three lists are copied into new ArrayLists so the stored rule does not share them
        // with the draft. An empty protocols value is saved as "tcp,udp". The label chosen above
        // is the first argument.
        RuleEntry ruleEntry = new RuleEntry(string2, new ArrayList(list), new ArrayList(list2), string, ((String) networkConfig.protocols.getValue()).length() == 0 ? "tcp,udp" : (String) networkConfig.protocols.getValue(), new ArrayList(arrayList2), CollectionUtils.toMutableList(networkConfig.rules), (OutboundTarget) networkConfig.extras.getValue());
        ArrayList arrayList3 = settingsStore.routingSettings.rules;
        int size3 = arrayList3.size();
        // networkConfig.port is the index of the rule being edited. A value inside 0..size-1
        // replaces that rule; anything else appends. With five rules, port 2 replaces the third
        // rule, while port -1 or port 5 adds a sixth.
        int i3 = networkConfig.port;
        if (i3 >= 0 && i3 < size3) {
            arrayList3.set(i3, ruleEntry);
        } else {
            arrayList3.add(ruleEntry);
        }
        ((Function0) actionSetter.onChanged).invoke();
        return true;
    }

    /**
     * Tag picker for a set of strings. A loader produces the suggestions, a state holds the
     * current selection, and a second state holds the search text. All three go to
     * TagsEditorContent, which reports selections through stringConsumer.
     */
    public static final void TagsEditor(Set set, Function1 stringConsumer, Composer composerScope, int i) {
        composerScope.startRestartGroup(760281651);
        int i2 = (composerScope.changed(set) ? 4 : 2) | i | (composerScope.changedInstance(stringConsumer) ? 32 : 16);
        if (!composerScope.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composerScope.skipToGroupEnd();
        } else {
            Context context = (Context) composerScope.consume(LocalsHolder.localContext);
            // The TagSource loader is rebuilt when the context instance changes or when the set
            // argument is reported changed, the check on (i2 & 14) == 4.
            boolean z = composerScope.changedInstance(context) | ((i2 & 14) == 4);
            Object objRememberedValue = composerScope.rememberedValue();
            if (z || objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = new TagSource(context, set, null, (byte) 6);
                composerScope.updateRememberedValue(objRememberedValue);
            }
            // rememberSavedValue runs the loader and exposes its result as state, starting from
            // null until the loader delivers.
            MutableState suggestions = StateUtils.rememberSavedValue((Function2) objRememberedValue, composerScope, null);
            Object objRememberedValue2 = composerScope.rememberedValue();
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                // The selection state is seeded from set only on first composition. A different
                // set passed later does not reset it, because this slot has no key.
                objRememberedValue2 = ComposeState.mutableStateOf(set);
                composerScope.updateRememberedValue(objRememberedValue2);
            }
            MutableState selected = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerScope.rememberedValue();
            if (objRememberedValue3 == ComposerConstants.EMPTY) {
                objRememberedValue3 = ComposeState.mutableStateOf("");
                composerScope.updateRememberedValue(objRememberedValue3);
            }
            MutableState query = (MutableState) objRememberedValue3;
            Widgets.scrollColumn(false, ComposableLambdas.lambda(2099933370, new TagsEditorContent(query, selected, suggestions, stringConsumer), composerScope), composerScope, 54, 0);
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock((byte) 13, i, set, stringConsumer);
        }
    }

    /**
     * Toggles str in the set held by mutableFlag, then passes the new set to stringConsumer. It
     * always assigns a new set object instead of changing the old one. For example, toggling "c"
     * in {a, b} gives {a, b, c}, and toggling "a" gives {b}.
     */
    public static final void toggleSetItem(Function1 stringConsumer, MutableState mutableFlag, String str) {
        Object objPlusElement;
        if (((Set) mutableFlag.getValue()).contains(str)) {
            objPlusElement = SetOperations.minusElement((Set) mutableFlag.getValue(), str);
        } else {
            Set set = (Set) mutableFlag.getValue();
            set.getClass();
            // LinkedHashSet keeps insertion order, so the added tag comes last. It is sized
            // through mapCapacity for size + 1 entries so it does not have to grow while being
            // filled.
            LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
            linkedHashSet.addAll((Collection) set);
            linkedHashSet.add(str);
            objPlusElement = linkedHashSet;
        }
        mutableFlag.setValue(objPlusElement);
        // The consumer reads the value back from the state, so it receives exactly the set that
        // was just stored.
        stringConsumer.invoke((Set) mutableFlag.getValue());
    }

    /**
     * Dialog that edits one DNS server, or adds one when i is negative. It prepares the initial
     * tag, address and hosts text as states and hands them, with the host taken from the original
     * address, to ContentBlock, which holds the dialog body.
     */
    public static final void DnsServerEditor(SettingsStore settingsStore, int i, ActionSetter actionSetter, Function0 supplier, Composer composerScope, int i7) {
        try {
            composerScope.startRestartGroup(2060149516);
            int i8 = i7 | (composerScope.changedInstance(settingsStore) ? 4 : 2) | (composerScope.changedInt(i) ? 32 : 16) | (composerScope.changed(actionSetter) ? 256 : 128);
            if (!composerScope.shouldExecute(i8 & 1, (i8 & 1171) != 1170)) {
                composerScope.skipToGroupEnd();
            } else {
                JSONArray hostAddresses = null;
                JSONObject jSONObject;
                // A non-negative index is looked up in getDnsServers. An index past the end gives
                // null, and the dialog then opens with empty fields, just as it does for a new
                // server.
                if (i >= 0) {
                    jSONObject = (JSONObject) CollectionUtils.elementAtOrNull(i, getDnsServers(settingsStore));
                } else {
                    jSONObject = null;
                }
                String tag = "";
                String address;
                if (jSONObject == null || (address = jSONObject.optString("address")) == null) {
                    address = "";
                }
                // host is null for blank input or for literal IP addresses (see extractHost). In
                // that case no hosts entry is looked up and the hosts text starts empty.
                String host = extractHost(address);
                // Bits 0x70 hold the change state of parameter i. A value of 32 means the index
                // changed, and each remembered value below is then recomputed instead of reused.
                int indexBits = i8 & 112;
                boolean z = indexBits == 32;
                Object objRememberedValue = composerScope.rememberedValue();
                if (z || objRememberedValue == ComposerConstants.EMPTY) {
                    if (host != null) {
                        // When no DNS config is stored, the default config text is parsed just for
                        // this read and is not saved, unlike in ensureDnsConfig. A parse failure
                        // is an unchecked-rethrown JSONException caught by the outer block.
                        JSONObject dns = settingsStore.routingSettings.dns;
                        JSONObject hosts = (dns == null ? new JSONObject(Alvelio.defaultDNS()) : dns).optJSONObject("hosts");
                        if (hosts != null) {
                            hostAddresses = hosts.optJSONArray(host);
                        }
                    }
                    if (hostAddresses == null) {
                        objRememberedValue = "";
                    } else {
                        // Each index from 0 to length-1 is turned into text by IndexedContent, and
                        // the results are joined with newlines. A hosts array with two entries
                        // therefore becomes a two-line string.
                        objRememberedValue = CollectionText.join(StateUtils.rangeUntil(0, hostAddresses.length()), "\n", null, null, new IndexedContent(hostAddresses, (byte) 5), 30);
                    }
                    composerScope.updateRememberedValue(objRememberedValue);
                }
                String str = (String) objRememberedValue;
                boolean z2 = indexBits == 32;
                Object objRememberedValue2 = composerScope.rememberedValue();
                if (z2 || objRememberedValue2 == ComposerConstants.EMPTY) {
                    if (jSONObject != null) {
                        String tagValue = jSONObject.optString("tag");
                        if (tagValue != null) {
                            tag = tagValue;
                        }
                    }
                    // The tag state starts from the server's "tag" field, or stays "" for a new
                    // server.
                    objRememberedValue2 = ComposeState.mutableStateOf(tag);
                    composerScope.updateRememberedValue(objRememberedValue2);
                }
                MutableState mutableFlag = (MutableState) objRememberedValue2;
                boolean z3 = indexBits == 32;
                Object objRememberedValue3 = composerScope.rememberedValue();
                if (z3 || objRememberedValue3 == ComposerConstants.EMPTY) {
                    objRememberedValue3 = ComposeState.mutableStateOf(address);
                    composerScope.updateRememberedValue(objRememberedValue3);
                }
                MutableState mutableFlag2 = (MutableState) objRememberedValue3;
                boolean z4 = indexBits == 32;
                Object objRememberedValue4 = composerScope.rememberedValue();
                if (z4 || objRememberedValue4 == ComposerConstants.EMPTY) {
                    objRememberedValue4 = ComposeState.mutableStateOf(str);
                    composerScope.updateRememberedValue(objRememberedValue4);
                }
                MutableState mutableFlag3 = (MutableState) objRememberedValue4;
                // The title is chosen by the sign of i: negative gives new_dns_server, otherwise
                // edit_dns_server. supplier is used both as the dialog's dismiss callback and as
                // an argument to ContentBlock.
                Widgets.dialog(ComposeUi.stringResource(i < 0 ? R.string.new_dns_server : R.string.edit_dns_server, composerScope), supplier, ComposableLambdas.lambda(1528287930, new ContentBlock(i, actionSetter, supplier, mutableFlag, mutableFlag2, mutableFlag3, settingsStore, host), composerScope), composerScope, 432);
            }
            RecomposeScope endRestartGroup = composerScope.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.block = new DnsServerRecompose(settingsStore, i, actionSetter, supplier, i7, (byte) 10);
            }
        } catch (Throwable undeclared) {
            // Any throwable from the body, including checked JSONException, is rethrown unchanged
            // through rethrow, so this method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * DNS settings list. It shows the servers from getDnsServers, opens DnsServerEditor when an
     * index is stored in the first state, and shows a reset confirmation while the boolean state
     * is true.
     */
    public static final void DnsSettings(SettingsStore settingsStore, int i, ActionSetter actionSetter, Composer composerScope, int i7) {
        composerScope.startRestartGroup(-365379874);
        int i8 = i7 | (composerScope.changedInstance(settingsStore) ? 4 : 2) | (composerScope.changed(actionSetter) ? 256 : 128);
        if (!composerScope.shouldExecute(i8 & 1, (i8 & 131) != 130)) {
            composerScope.skipToGroupEnd();
        } else {
            Object objRememberedValue = composerScope.rememberedValue();
            if (objRememberedValue == ComposerConstants.EMPTY) {
                // The Integer state is the editor index. null means no editor is open; a value is
                // passed straight to DnsServerEditor, where a negative value means a new server.
                objRememberedValue = ComposeState.mutableStateOf(null);
                composerScope.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableFlag = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerScope.rememberedValue();
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                objRememberedValue2 = ComposeState.mutableStateOf(Boolean.FALSE);
                composerScope.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableFlag2 = (MutableState) objRememberedValue2;
            // Recomputed on every composition, so the list reflects routingSettings.dns as it is
            // right now.
            List dnsServers = getDnsServers(settingsStore);
            Widgets.scrollColumn(false, ComposableLambdas.lambda(1504165367, new DnsSettingsContent(settingsStore, actionSetter, dnsServers, mutableFlag, mutableFlag2), composerScope), composerScope, 48, 1);
            Number number = (Integer) mutableFlag.getValue();
            if (number == null) {
                // The two branches open groups with different keys, so the editor's remembered
                // slots are never matched against the empty branch.
                composerScope.startReplaceableGroup(-1581072292);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(-1581072291);
                int iIntValue = number.intValue();
                Object objRememberedValue3 = composerScope.rememberedValue();
                if (objRememberedValue3 == ComposerConstants.EMPTY) {
                    objRememberedValue3 = new FlagSetterAction(mutableFlag, (byte) 21);
                    composerScope.updateRememberedValue(objRememberedValue3);
                }
                // Forwards the caller's change bits for settingsStore (i8 & 0xe) and actionSetter
                // (i8 & 0x380). Those two parameters sit in the same positions in both functions,
                // so the editor can skip correctly.
                DnsServerEditor(settingsStore, iIntValue, actionSetter, (Function0) objRememberedValue3, composerScope, 0xc08 | i8 & 0xe | i8 & 0x380);
                composerScope.endReplaceableGroup(false);
            }
            if ((Boolean) mutableFlag2.getValue()) {
                composerScope.startReplaceableGroup(-1580978454);
                String strStringResource = ComposeUi.stringResource(R.string.reset_dns_title, composerScope);
                String strStringResource2 = ComposeUi.stringResource(R.string.reset_dns_message, composerScope);
                String strStringResource3 = ComposeUi.stringResource(R.string.cancel, composerScope);
                String strStringResource4 = ComposeUi.stringResource(R.string.reset, composerScope);
                Object objRememberedValue4 = composerScope.rememberedValue();
                if (objRememberedValue4 == ComposerConstants.EMPTY) {
                    objRememberedValue4 = new FlagSetterAction(mutableFlag2, (byte) 22);
                    composerScope.updateRememberedValue(objRememberedValue4);
                }
                Function0 supplier = (Function0) objRememberedValue4;
                // The reset action is rebuilt when settingsStore or actionSetter changes, so it
                // never acts on a stale store.
                boolean z = ((i8 & 14) == 4 || composerScope.changedInstance(settingsStore)) | ((i8 & 384) == 256);
                Object objRememberedValue5 = composerScope.rememberedValue();
                if (z || objRememberedValue5 == ComposerConstants.EMPTY) {
                    objRememberedValue5 = new ResetAction(settingsStore, actionSetter, mutableFlag2, (byte) 10);
                    composerScope.updateRememberedValue(objRememberedValue5);
                }
                Widgets.confirmDialog(strStringResource, strStringResource2, strStringResource3, strStringResource4, false, supplier, (Function0) objRememberedValue5, null, composerScope, 196608, 144);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(-1580676700);
                composerScope.endReplaceableGroup(false);
            }
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRecompose(settingsStore, i, actionSetter, i7, (byte) 0);
        }
    }

    /**
     * Moves the server at index i by offset i2 within routingSettings.dns "servers". A target
     * outside the array makes it return without changes; i itself must be a valid index. For
     * example, with [A, B, C], i = 2 and i2 = -1 give target 1: C is removed, leaving [A, B], and
     * inserted at 1, giving [A, C, B].
     */
    public static final void moveDnsServer(SettingsStore settingsStore, ActionSetter actionSetter, int i, int i2) throws JSONException {
        // ensureDnsConfig stores a default config when none exists, so the move always writes into
        // the saved settings.
        JSONArray jSONArray = ensureDnsConfig(settingsStore).getJSONArray("servers");
        int i3 = i2 + i;
        if (i3 < 0 || i3 >= jSONArray.length()) {
            return;
        }
        IntProgression rangeUntil = StateUtils.rangeUntil(0, jSONArray.length());
        ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOf(rangeUntil));
        Iterator it = rangeUntil.iterator();
        while (true) {
            IntIterator indices = (IntIterator) it;
            if (!indices.more) {
                break;
            }
            // Copies every raw array element, objects or not, so the moved positions match the
            // JSON array's own indices.
            arrayList.add(jSONArray.get(indices.nextInt()));
        }
        ArrayList arrayList2 = new ArrayList(arrayList);
        arrayList2.add(i3, arrayList2.remove(i));
        // Replaces "servers" with a fresh array built from the reordered list, then notifies
        // listeners through onChanged.
        ensureDnsConfig(settingsStore).put("servers", new JSONArray((Collection<?>) arrayList2));
        ((Function0) actionSetter.onChanged).invoke();
    }

    /**
     * Preferences section for log level and split-tunnel mode. A nullable string state chooses
     * which choice dialog is open: "log", "split", or null for none.
     */
    public static final void LogAndSplitSettings(SettingsStore settingsStore, int i, ActionSetter actionSetter, Function1 stringConsumer, Composer composerScope, int i7) {
        composerScope.startRestartGroup(-1750371867);
        int i8 = i7 | (composerScope.changedInstance(settingsStore) ? 4 : 2) | (composerScope.changed(actionSetter) ? 256 : 128);
        if (!composerScope.shouldExecute(i8 & 1, (i8 & 1155) != 1154)) {
            composerScope.skipToGroupEnd();
        } else {
            Object objRememberedValue = composerScope.rememberedValue();
            if (objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = ComposeState.mutableStateOf(null);
                composerScope.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableFlag = (MutableState) objRememberedValue;
            // Split-tunnel choices as value/label pairs. The stored values "whitelist" and
            // "blacklist" stay fixed, while the labels come from string resources.
            ObjectPair[] modes = new ObjectPair[2];
            String whitelistLabel = ComposeUi.stringResource(R.string.split_whitelist, composerScope);
            modes[0] = new ObjectPair("whitelist", whitelistLabel);
            String blacklistLabel = ComposeUi.stringResource(R.string.split_blacklist, composerScope);
            modes[1] = new ObjectPair("blacklist", blacklistLabel);
            List listListOf = ListUtils.listOf(modes);
            MeasureResult measureResult = settingsStore.splitTunnel;
            Widgets.scrollColumn(false, ComposableLambdas.lambda(543134590, new ScreenContentLambda(settingsStore, actionSetter, mutableFlag, listListOf, measureResult, stringConsumer), composerScope), composerScope, 48, 1);
            String str = (String) mutableFlag.getValue();
            if (Checks.equal(str, "log")) {
                composerScope.startReplaceableGroup(1519877885);
                String strStringResource = ComposeUi.stringResource(R.string.log_level, composerScope);
                // The four log levels are offered in this order. Each pair uses the same string as
                // value and label.
                Iterable levels = ListUtils.listOf(new String[]{"error", "warning", "info", "debug"});
                ArrayList arrayList2 = new ArrayList(ListUtils.collectionSizeOf(levels));
                for (String str2 : (Iterable<String>) levels) {
                    arrayList2.add(new ObjectPair(str2, str2));
                }
                String str3 = settingsStore.logLevel;
                Object objRememberedValue2 = composerScope.rememberedValue();
                if (objRememberedValue2 == ComposerConstants.EMPTY) {
                    objRememberedValue2 = new FlagSetterAction(mutableFlag, (byte) 26);
                    composerScope.updateRememberedValue(objRememberedValue2);
                }
                Function0 supplier = (Function0) objRememberedValue2;
                // LogLevelAction, which gets the store and actionSetter, is rebuilt when either of
                // them changes.
                boolean z = ((i8 & 14) == 4 || composerScope.changedInstance(settingsStore)) | ((i8 & 384) == 256);
                Object objRememberedValue3 = composerScope.rememberedValue();
                if (z || objRememberedValue3 == ComposerConstants.EMPTY) {
                    objRememberedValue3 = new LogLevelAction(settingsStore, actionSetter, (byte) 4);
                    composerScope.updateRememberedValue(objRememberedValue3);
                }
                // The current settingsStore.logLevel is passed as the selected value. The
                // remembered FlagSetterAction is the dismiss callback.
                Widgets.choiceDialog(strStringResource, arrayList2, str3, null, supplier, (Function1) objRememberedValue3, composerScope, 24576, 8);
                composerScope.endReplaceableGroup(false);
            } else if (Checks.equal(str, "split")) {
                composerScope.startReplaceableGroup(1519887475);
                String strStringResource2 = ComposeUi.stringResource(R.string.split_tunnel_mode, composerScope);
                // The current mode is read from settingsStore.splitTunnel. SelectionAction
                // receives that object and actionSetter and is rebuilt when either changes.
                String str4 = (String) measureResult.mode;
                String strStringResource3 = ComposeUi.stringResource(R.string.split_tunnel_summary, composerScope);
                Object objRememberedValue4 = composerScope.rememberedValue();
                if (objRememberedValue4 == ComposerConstants.EMPTY) {
                    objRememberedValue4 = new FlagSetterAction(mutableFlag, (byte) 27);
                    composerScope.updateRememberedValue(objRememberedValue4);
                }
                Function0 supplier2 = (Function0) objRememberedValue4;
                boolean z2 = composerScope.changedInstance(measureResult) | ((i8 & 384) == 256);
                Object objRememberedValue5 = composerScope.rememberedValue();
                if (z2 || objRememberedValue5 == ComposerConstants.EMPTY) {
                    objRememberedValue5 = new SelectionAction(measureResult, actionSetter, (byte) 5);
                    composerScope.updateRememberedValue(objRememberedValue5);
                }
                Widgets.choiceDialog(strStringResource2, listListOf, str4, strStringResource3, supplier2, (Function1) objRememberedValue5, composerScope, 24576, 0);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(-127863107);
                composerScope.endReplaceableGroup(false);
            }
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRecompose(settingsStore, i, actionSetter, stringConsumer, i7, (byte) 1);
        }
    }

    /**
     * Text field with autocompletion for the token under the cursor. The token is the text between
     * the previous separator and the cursor. Suggestions are matches from candidates, each written
     * back with prefix in front, shown in a scrollable panel while the field has focus.
     */
    public static final void DomainSuggestionField(String initialText, int labelRes, int placeholderRes, String prefix, List candidates, Function1 onValueChange, Composer composerScope, int i7) {
        composerScope.startRestartGroup(387203406);
        int i9 = i7 | (composerScope.changed(initialText) ? 4 : 2) | (composerScope.changedInt(labelRes) ? 32 : 16) | (composerScope.changedInt(placeholderRes) ? 256 : 128) | (composerScope.changed(candidates) ? 16384 : 8192) | (composerScope.changedInstance(onValueChange) ? 131072 : 65536);
        if (!composerScope.shouldExecute(i9 & 1, (0x12493 & i9) != 74898)) {
            composerScope.skipToGroupEnd();
        } else {
            Object objRememberedValue = composerScope.rememberedValue();
            if (objRememberedValue == ComposerConstants.EMPTY) {
                // The field value is remembered once from initialText. A different initialText on
                // a later composition does not replace what the user typed.
                objRememberedValue = ComposeState.mutableStateOf(new TextInputValue(initialText, 0L, 6));
                composerScope.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableFlag = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerScope.rememberedValue();
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                objRememberedValue2 = ComposeState.mutableStateOf(Boolean.FALSE);
                composerScope.updateRememberedValue(objRememberedValue2);
            }
            MutableState focused = (MutableState) objRememberedValue2;
            String fieldText = ((TextInputValue) mutableFlag.getValue()).text.text;
            long selection = ((TextInputValue) mutableFlag.getValue()).selection;
            int maxLength = TextLimits.MAX_LENGTH;
            // The selection start sits in the upper 32 bits of the packed selection value and is
            // clamped to 0..length, so a stale selection cannot point past the text.
            int cursor = StateUtils.coerceIn((int) (selection >> 32), 0, fieldText.length());
            // The separators that end a token are newline, comma, semicolon, space and tab.
            char[] cArr = {'\n', ',', ';', ' ', '\t'};
            // Walk back from the cursor to the previous separator to find the token being typed.
            int delimiterIndex = cursor - 1;
            int lastIndex = fieldText.length() - 1;
            // Starts at most at the last character, so a cursor at the end of the text begins from
            // the final character.
            if (delimiterIndex > lastIndex) {
                delimiterIndex = lastIndex;
            }
            while (true) {
                // Stops at index -1 when no separator lies before the cursor, which makes the
                // token start at index 0.
                if (-1 >= delimiterIndex) {
                    delimiterIndex = -1;
                    break;
                }
                char cCharAt = fieldText.charAt(delimiterIndex);
                int charIndex = 0;
                while (true) {
                    // Linear search through the five separators. A match leaves charIndex at the
                    // separator's position; no match sets it to -1.
                    if (charIndex >= 5) {
                        charIndex = -1;
                        break;
                    }
                    if (ComposeUtils.charEq(cArr[charIndex], cCharAt, false)) {
                        break;
                    }
                    charIndex++;
                }
                if (charIndex >= 0) {
                    break;
                }
                delimiterIndex--;
            }
            // For example, in "a.com, geo" with the cursor at 10, the walk stops at the space at
            // index 6, so tokenStart is 7 and the token is "geo".
            int tokenStart = delimiterIndex + 1;
            String token = fieldText.substring(tokenStart, cursor).toLowerCase(Locale.ROOT);
            token.getClass();
            // The suggestion list is recomputed when the token changes or when the candidates
            // parameter is reported changed (bits 0xe000 equal to 16384).
            boolean zChanged = composerScope.changed(token) | (0xe000 & i9) == 16384;
            Object objRememberedValue3 = composerScope.rememberedValue();
            if (zChanged || objRememberedValue3 == ComposerConstants.EMPTY) {
                List listEmptyList = CollectionsKt.emptyList();
                List suggestions;
                // A token of two or more characters without a colon only completes to prefix
                // itself. With prefix "ab:", the token "ab" suggests ["ab:"].
                if (token.length() >= 2 && !TextUtils.containsChar(token, ':')) {
                    ArrayList prefixMatches = new ArrayList();
                    suggestions = prefixMatches;
                    for (Object obj : ListUtils.singletonList(prefix)) {
                        if (StringUtils.startsWith((String) obj, token, false)) {
                            prefixMatches.add(obj);
                        }
                    }
                } else if (!StringUtils.startsWith(token, prefix, false)) {
                    suggestions = listEmptyList;
                } else {
                    String query;
                    if (StringUtils.startsWith(token, prefix, false)) {
                        // query is the part typed after prefix. With prefix "ab:", the token
                        // "ab:ru" gives query "ru".
                        query = token.substring(prefix.length());
                    } else {
                        query = token;
                    }
                    ArrayList arrayList = new ArrayList();
                    // Candidates that start with the query come first.
                    for (Object obj : candidates) {
                        if (StringUtils.startsWith((String) obj, query, false)) {
                            arrayList.add(obj);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    // Candidates that contain the query but do not start with it come next. The
                    // two passes never pick the same element.
                    for (Object obj2 : candidates) {
                        String str4 = (String) obj2;
                        if (!StringUtils.startsWith(str4, query, false) && TextUtils.contains(str4, query)) {
                            arrayList2.add(obj2);
                        }
                    }
                    ArrayList arrayListConcat = CollectionUtils.concat(arrayList, arrayList2);
                    Iterable limited;
                    // At most 30 suggestions are kept, taken in the ranked order above.
                    if (30 < arrayListConcat.size()) {
                        ArrayList firstItems = new ArrayList(30);
                        int size = arrayListConcat.size();
                        int index = 0;
                        int taken = 0;
                        while (index < size) {
                            Object item = arrayListConcat.get(index);
                            index++;
                            firstItems.add(item);
                            if (++taken == 30) {
                                break;
                            }
                        }
                        limited = ListUtils.asReadOnly(firstItems);
                    } else {
                        limited = CollectionUtils.toList(arrayListConcat);
                    }
                    ArrayList arrayList3 = new ArrayList(ListUtils.collectionSizeOf(limited));
                    suggestions = arrayList3;
                    // Each kept candidate gets prefix put back in front. With prefix "ab:", query
                    // "ru" and candidates ["ru", "cn-ru", "us"], the result is ["ab:ru",
                    // "ab:cn-ru"].
                    for (String suffix : (Iterable<String>) limited) {
                        arrayList3.add(new StringBuilder(prefix).append(suffix).toString());
                    }
                }
                // If the token already equals a suggestion, the list is emptied. Typing "ab:ru"
                // exactly therefore hides the panel.
                if (suggestions.contains(token)) {
                    objRememberedValue3 = listEmptyList;
                } else {
                    objRememberedValue3 = suggestions;
                }
                composerScope.updateRememberedValue(objRememberedValue3);
            }
            List list2 = (List) objRememberedValue3;
            TextInputValue value = (TextInputValue) mutableFlag.getValue();
            ModifierBase modifierBase = ModifierDefaults.base;
            Modifier padded = ModifierFactory.padding(modifierBase, 16.0F, 6.0F);
            Object objRememberedValue4 = composerScope.rememberedValue();
            if (objRememberedValue4 == ComposerConstants.EMPTY) {
                objRememberedValue4 = new ValueSetterAction(focused, (byte) 11);
                composerScope.updateRememberedValue(objRememberedValue4);
            }
            // The remembered ValueSetterAction receives the focus events and holds the focused
            // state, which decides whether the panel is shown.
            Modifier fieldModifier = ModifierFactory.onFocusChanged(padded, (Function1) objRememberedValue4);
            int callbackBits = i9 & 0x70000;
            boolean callbackChanged = callbackBits == 131072;
            Object objRememberedValue5 = composerScope.rememberedValue();
            if (callbackChanged || objRememberedValue5 == ComposerConstants.EMPTY) {
                // SelectionAction receives onValueChange and the field state. It is rebuilt when
                // the callback's change bits (0x70000) show 131072.
                objRememberedValue5 = new SelectionAction(onValueChange, mutableFlag, (byte) 3);
                composerScope.updateRememberedValue(objRememberedValue5);
            }
            ComposeUi.valueTextField(value, (Function1) objRememberedValue5, fieldModifier, false, null, ComposableLambdas.lambda(-994459288, new LabelContent(labelRes, (byte) 1), composerScope), ComposableLambdas.lambda(127819911, new LabelContent(placeholderRes, (byte) 2), composerScope), null, chipAccent, null, 0, 2, null, null, composerScope, 14155776);
            // The panel appears only while the field has focus and at least one suggestion
            // remains.
            if ((Boolean) focused.getValue() && !list2.isEmpty()) {
                composerScope.startReplaceableGroup(-1103991887);
                // The panel has 16 dp horizontal padding, 12 dp rounded corners, the palette's
                // panel background, a height capped at 220 dp, and vertical scrolling for longer
                // lists.
                Modifier panelModifier = ComposeUtils.verticalScroll(ModifierDefaults.heightIn(Backgrounds.background(Backgrounds.clip(ModifierFactory.paddingHorizontal(modifierBase, 16.0F, 0.0F, 2), Shapes.rounded(12.0F)), ((ThemePalette) composerScope.consume(ThemeLocals.localPalette)).panelBackground, Backgrounds.rectangleShape), 0.0F, 220.0F, 1), ComposeUtils.rememberScrollState(composerScope));
                MeasurePolicy measurePolicy = BoxLayouts.rememberColumn(NativeCalls.defaultAlignment, composerScope, 0);
                int hashCode = Long.hashCode(composerScope.compositeKey);
                LocalMap localMap = composerScope.currentCompositionLocalMap();
                Modifier resolvedModifier = ComposeUtils.resolveModifier(composerScope, panelModifier);
                NodeCompanion.INSTANCE.getClass();
                NodeFactory nodeFactory = NodeFns.create;
                // Emits the column node by hand: a new node while inserting, the existing one
                // otherwise. It then sets the measure policy, composition locals, composite hash
                // and modifier, in that order.
                composerScope.startNode();
                if (composerScope.inserting) {
                    composerScope.createNode(nodeFactory);
                } else {
                    composerScope.useNode();
                }
                ComposerOps.setNodeValue(NodeFns.setMeasurePolicy, composerScope, measurePolicy);
                ComposerOps.setNodeValue(NodeFns.setLocalMap, composerScope, localMap);
                Integer hash = hashCode;
                ComposerOps.setNodeValue(NodeFns.setCompositeHash, composerScope, hash);
                ComposerOps.applyBlock(composerScope, NodeFns.setUpdate);
                ComposerOps.setNodeValue(NodeFns.setModifier, composerScope, resolvedModifier);
                composerScope.startReplaceableGroup(1098902852);
                for (String suggestion : (List<String>) list2) {
                    TextStyle itemStyle = ((Typography) composerScope.consume(TypographyLocals.localTypography)).itemStyle;
                    long color = ((ThemePalette) composerScope.consume(ThemeLocals.localPalette)).secondaryText;
                    ModifierBase itemBase = ModifierDefaults.base;
                    // Each row's click handler is rebuilt when the text, the token span, the
                    // suggestion or the callback changes, so a click always uses the current text
                    // and cursor.
                    boolean zChanged2 = composerScope.changed(fieldText) | composerScope.changedInt(tokenStart) | composerScope.changed(suggestion) | composerScope.changedInt(cursor) | callbackBits == 131072;
                    Object objRememberedValue6 = composerScope.rememberedValue();
                    Object onClick;
                    if (!zChanged2 && objRememberedValue6 != ComposerConstants.EMPTY) {
                        onClick = objRememberedValue6;
                    } else {
                        // SuggestionClick gets the text, the span from tokenStart to cursor, the
                        // chosen suggestion, the callback and the field state, which is everything
                        // it needs to act on the token the suggestion came from.
                        onClick = new SuggestionClick(fieldText, tokenStart, suggestion, cursor, onValueChange, mutableFlag);
                        composerScope.updateRememberedValue(onClick);
                    }
                    TextComposables.text(suggestion, ModifierFactory.padding(Clickables.clickable(itemBase, false, null, (Function0) onClick, 15), 14.0F, 10.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, itemStyle, composerScope, 0, 0, 131064);
                }
                composerScope.endReplaceableGroup(false);
                // The call with true closes the node opened at startNode; the false calls on
                // either side close the item and branch groups.
                composerScope.endReplaceableGroup(true);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(-1103189452);
                composerScope.endReplaceableGroup(false);
            }
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChipRecompose(initialText, labelRes, placeholderRes, prefix, candidates, onValueChange, i7);
        }
    }

    /**
     * Expandable body of one license entry. It shows the project URL, the optional note, and the
     * full license text read from the app's assets.
     */
    public static final void LicenseCard(LicenseItem licenseItem, Composer composerScope, int i) {
        composerScope.startRestartGroup(-1547497776);
        int i2 = i | (composerScope.changed(licenseItem) ? 4 : 2);
        if (!composerScope.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            composerScope.skipToGroupEnd();
        } else {
            Context context = (Context) composerScope.consume(LocalsHolder.localContext);
            String str = licenseItem.name;
            LicenseType licenseType = licenseItem.license;
            boolean zChanged = composerScope.changed(str);
            Object objRememberedValue = composerScope.rememberedValue();
            // The text is recomputed only when the item's name changes. A license type without an
            // asset name gives an empty text.
            if (zChanged || objRememberedValue == ComposerConstants.EMPTY) {
                String str2 = licenseType.assetName;
                if (str2 == null) {
                    objRememberedValue = "";
                } else {
                    Object text;
                    try {
                        // Assets are read from the licenses/ folder, using the type's asset file
                        // name, and decoded as UTF-8.
                        InputStream inputStreamOpen = context.getAssets().open("licenses/".concat(str2));
                        inputStreamOpen.getClass();
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        try {
                            text = StateUtils.readText(bufferedReader);
                        } catch (Throwable readError) {
                            // A read error closes the reader and is rethrown. The outer catch
                            // turns any open or read failure into a FailureResult, and the text
                            // falls back to "".
                            CloseableKt.closeFinally(bufferedReader, readError);
                            throw readError;
                        }
                        bufferedReader.close();
                    } catch (Throwable th) {
                        text = new FailureResult(th);
                    }
                    String str3 = (String) (text instanceof FailureResult ? "" : text);
                    if (licenseType == LicenseType.MIT) {
                        String str4 = licenseItem.copyright;
                        str3 = "MIT License\n\n" + (str4 != null ? str4 : "") + "\n\n" + str3;
                    }
                    objRememberedValue = str3;
                }
                composerScope.updateRememberedValue(objRememberedValue);
            }
            String str5 = (String) objRememberedValue;
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Padding of 16 on the left, right and bottom; the final argument is a defaults mask
            // for paddingEach.
            Modifier padded = ModifierFactory.paddingEach(root, 16.0F, 0.0F, 16.0F, 16.0F, 2);
            MeasurePolicy measurePolicy = BoxLayouts.rememberColumn(NativeCalls.defaultAlignment, composerScope, 0);
            int hashCode = Long.hashCode(composerScope.compositeKey);
            LocalMap localMap = composerScope.currentCompositionLocalMap();
            Modifier resolvedModifier = ComposeUtils.resolveModifier(composerScope, padded);
            NodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = NodeFns.create;
            composerScope.startNode();
            if (composerScope.inserting) {
                composerScope.createNode(nodeFactory);
            } else {
                composerScope.useNode();
            }
            ComposerOps.setNodeValue(NodeFns.setMeasurePolicy, composerScope, measurePolicy);
            ComposerOps.setNodeValue(NodeFns.setLocalMap, composerScope, localMap);
            Integer hash = hashCode;
            ComposerOps.setNodeValue(NodeFns.setCompositeHash, composerScope, hash);
            ComposerOps.applyBlock(composerScope, NodeFns.setUpdate);
            ComposerOps.setNodeValue(NodeFns.setModifier, composerScope, resolvedModifier);
            String url = licenseItem.url;
            LocalKey typographyKey = TypographyLocals.localTypography;
            TextStyle captionStyle = ((Typography) composerScope.consume(typographyKey)).captionStyle;
            LocalKey paletteKey = ThemeLocals.localPalette;
            // The URL is shown as caption text in the palette's primary color.
            TextComposables.text(url, null, ((ThemePalette) composerScope.consume(paletteKey)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composerScope, 0, 0, 131066);
            if (licenseItem.note != null) {
                composerScope.startReplaceableGroup(736754787);
                String note = licenseItem.note;
                TextStyle noteStyle = ((Typography) composerScope.consume(typographyKey)).captionStyle;
                long noteColor = ((ThemePalette) composerScope.consume(paletteKey)).secondaryText;
                TextComposables.text(note, ModifierFactory.paddingEach(root, 0.0F, 6.0F, 0.0F, 0.0F, 13), noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composerScope, 48, 0, 131064);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(736923272);
                composerScope.endReplaceableGroup(false);
            }
            // The Surface holding the text is drawn only for a non-empty text, so a missing asset
            // leaves out the whole box.
            if (str5.length() > 0) {
                composerScope.startReplaceableGroup(-391869018);
                ComposeState.Surface(null, ComposableLambdas.lambda(1991193477, new LicenseTextBlock(str5, (byte) 2), composerScope), composerScope, 48);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(737189128);
                composerScope.endReplaceableGroup(false);
            }
            composerScope.endReplaceableGroup(true);
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ParamBlock((byte) 17, i, licenseItem);
        }
    }

    /**
     * Draws one settings row per license. Only an item whose name equals str is expanded, so
     * unique names mean at most one LicenseCard is open.
     */
    public static final void LicenseList(List list, String str, Function1 stringConsumer, Composer composerScope, int i) {
        composerScope.startRestartGroup(-2062352452);
        int i7 = i | (composerScope.changed(list) ? 4 : 2) | (composerScope.changed(str) ? 32 : 16);
        if (!composerScope.shouldExecute(i7 & 1, (i7 & 147) != 146)) {
            composerScope.skipToGroupEnd();
        } else {
            for (LicenseItem licenseItem : (List<LicenseItem>) list) {
                boolean expanded = Checks.equal(str, licenseItem.name);
                // A two-space gap and an up triangle marks the expanded item; a down triangle
                // marks the others.
                String str2 = licenseItem.name.concat(expanded ? "  \u25b4" : "  \u25be");
                String licenseTypeLabel = licenseItem.license.label;
                boolean zChanged = composerScope.changed(licenseItem);
                Object objRememberedValue = composerScope.rememberedValue();
                if (zChanged || objRememberedValue == ComposerConstants.EMPTY) {
                    // The row's tap action gets stringConsumer and the item. It is rebuilt when
                    // the item changes.
                    objRememberedValue = new ActivityTask(stringConsumer, licenseItem, (byte) 23);
                    composerScope.updateRememberedValue(objRememberedValue);
                }
                Widgets.settingsItem(R.drawable.library_books, str2, licenseTypeLabel, null, (Function0) objRememberedValue, composerScope, 0, 8);
                if (expanded) {
                    composerScope.startReplaceableGroup(-1940773811);
                    LicenseCard(licenseItem, composerScope, 0);
                } else {
                    composerScope.startReplaceableGroup(-34429658);
                }
                composerScope.endReplaceableGroup(false);
            }
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LicenseListRecompose(list, str, stringConsumer, i, (byte) 7);
        }
    }

    public static final void ImportExportPanel(int i, Composer composerScope) {
        composerScope.startRestartGroup(1209425733);
        if (!composerScope.shouldExecute(i & 1, i != 0)) {
            composerScope.skipToGroupEnd();
        } else {
            Object objRememberedValue = composerScope.rememberedValue();
            if (objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = ComposeState.mutableStateOf(null);
                composerScope.updateRememberedValue(objRememberedValue);
            }
            // One nullable state, paired with a remembered ValueSetterAction that writes to it.
            // Both go to ImportExportContent.
            MutableState mutableFlag = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerScope.rememberedValue();
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                objRememberedValue2 = new ValueSetterAction(mutableFlag, (byte) 12);
                composerScope.updateRememberedValue(objRememberedValue2);
            }
            Function1 stringConsumer = (Function1) objRememberedValue2;
            Widgets.scrollColumn(false, ComposableLambdas.lambda(1740646476, new ImportExportContent(stringConsumer, mutableFlag, (byte) 3), composerScope), composerScope, 48, 1);
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ImportExportRecompose(i);
        }
    }

    /**
     * Country route presets. It lists the configured countries, opens a route picker for a
     * selected code, and opens a chooser that adds countries not yet configured.
     */
    public static final void CountryPresetsSection(SettingsStore settingsStore, int i, ActionSetter actionSetter, Composer composerScope, int i7) {
        composerScope.startRestartGroup(1917180659);
        int i8 = i7 | (composerScope.changedInstance(settingsStore) ? 4 : 2) | (composerScope.changed(actionSetter) ? 256 : 128);
        if (!composerScope.shouldExecute(i8 & 1, (i8 & 131) != 130)) {
            composerScope.skipToGroupEnd();
        } else {
            Context context = (Context) composerScope.consume(LocalsHolder.localContext);
            RoutingSettings routingSettings = settingsStore.routingSettings;
            // The stored CountryRule list. It is read below both to find the selected preset and
            // to filter the chooser.
            ArrayList arrayList = routingSettings.countries;
            Object objRememberedValue = composerScope.rememberedValue();
            if (objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = ComposeState.mutableStateOf(null);
                composerScope.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableFlag = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerScope.rememberedValue();
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                objRememberedValue2 = ComposeState.mutableStateOf(Boolean.FALSE);
                composerScope.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableFlag2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerScope.rememberedValue();
            if (objRememberedValue3 == ComposerConstants.EMPTY) {
                // The country list is built only once. Every ISO region code gets its localized
                // name from getCountryName, and the list is sorted with NameComparator.
                String[] iSOCountries = Locale.getISOCountries();
                iSOCountries.getClass();
                ArrayList allCountries = new ArrayList(iSOCountries.length);
                for (String str : iSOCountries) {
                    allCountries.add(new CountryEntry(Objects.requireNonNull(str), getCountryName(str)));
                }
                ArrayList arrayList2 = new ArrayList();
                int size = allCountries.size();
                int index = 0;
                while (index < size) {
                    Object entry = allCountries.get(index);
                    index++;
                    CountryEntry countryEntry = (CountryEntry) entry;
                    // Locale.getDisplayCountry falls back to the code when no name is known, so
                    // entries whose name equals their code (ignoring case) are dropped as unnamed.
                    if (!countryEntry.name.equalsIgnoreCase(countryEntry.code)) {
                        arrayList2.add(entry);
                    }
                }
                objRememberedValue3 = CollectionUtils.sortedWith(arrayList2, new NameComparator((byte) 11));
                composerScope.updateRememberedValue(objRememberedValue3);
            }
            Iterable countries = (List) objRememberedValue3;
            ComposableLambda presetsContent = ComposableLambdas.lambda(-2055363188, new ScreenContentLambda(routingSettings, actionSetter, settingsStore, mutableFlag, context, mutableFlag2), composerScope);
            Widgets.scrollColumn(false, presetsContent, composerScope, 48, 1);
            String str2 = (String) mutableFlag.getValue();
            if (str2 != null) {
                composerScope.startReplaceableGroup(257666984);
                // Looks up the stored preset whose code exactly equals the selected code. found
                // stays null when none exists.
                int count = arrayList.size();
                int index = 0;
                Object found;
                do {
                    if (index >= count) {
                        found = null;
                        break;
                    }
                    found = arrayList.get(index);
                    index++;
                } while (!Checks.equal(((CountryRule) found).code, str2));
                CountryRule countryPreset = (CountryRule) found;
                OutboundTarget routeSpec;
                // "RU" reads its route from routingSettings.ruTarget and takes its title from
                // preset_ru. Other codes use their preset's outbound, or a fresh
                // OutboundTarget(null, 7) when there is no preset or it has no outbound.
                if (str2.equals("RU")) {
                    routeSpec = routingSettings.ruTarget;
                } else if (countryPreset == null || (routeSpec = countryPreset.outbound) == null) {
                    routeSpec = new OutboundTarget(null, 7);
                }
                String strCountryName2;
                if (str2.equals("RU")) {
                    composerScope.startReplaceableGroup(456424627);
                    strCountryName2 = ComposeUi.stringResource(R.string.preset_ru, composerScope);
                    composerScope.endReplaceableGroup(false);
                } else {
                    composerScope.startReplaceableGroup(456425898);
                    composerScope.endReplaceableGroup(false);
                    strCountryName2 = getCountryName(str2);
                }
                String strStringResourceArgs = ComposeUi.stringResourceArgs(R.string.route_for, new Object[]{strCountryName2}, composerScope);
                Object objRememberedValue4 = composerScope.rememberedValue();
                if (objRememberedValue4 == ComposerConstants.EMPTY) {
                    objRememberedValue4 = new FlagSetterAction(mutableFlag, (byte) 28);
                    composerScope.updateRememberedValue(objRememberedValue4);
                }
                Function0 supplier = (Function0) objRememberedValue4;
                // RouteEditAction gets the code, the routing settings, the preset, actionSetter
                // and the selection state. It is rebuilt when any of them changes.
                boolean z2 = composerScope.changed(str2) | composerScope.changedInstance(routingSettings) | composerScope.changedInstance(countryPreset) | ((i8 & 384) == 256);
                Object objRememberedValue5 = composerScope.rememberedValue();
                if (z2 || objRememberedValue5 == ComposerConstants.EMPTY) {
                    objRememberedValue5 = new RouteEditAction(str2, routingSettings, countryPreset, actionSetter, mutableFlag, (byte) 3);
                    composerScope.updateRememberedValue(objRememberedValue5);
                }
                // Passes false as the picker's fourth argument; RuleEditor passes true in the same
                // place.
                Widgets.routePicker(strStringResourceArgs, settingsStore, routeSpec, false, supplier, (Function1) objRememberedValue5, composerScope, 0x6c40 | i8 << 3 & 0x70);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(257666983);
                composerScope.endReplaceableGroup(false);
            }
            if ((Boolean) mutableFlag2.getValue()) {
                composerScope.startReplaceableGroup(258279978);
                // The chooser only lists countries without a stored preset, comparing codes
                // ignoring case. Each country is checked against every preset, so a list of n
                // countries and m presets costs n times m comparisons.
                ArrayList arrayList3 = new ArrayList();
                outer:
                for (Object obj : countries) {
                    CountryEntry countryEntry = (CountryEntry) obj;
                    if (!arrayList.isEmpty()) {
                        int size = arrayList.size();
                        int presetIndex = 0;
                        while (presetIndex < size) {
                            Object preset = arrayList.get(presetIndex);
                            presetIndex++;
                            if (StringUtils.equalsIgnoreCase(((CountryRule) preset).code, countryEntry.code)) {
                                continue outer;
                            }
                        }
                    }
                    arrayList3.add(obj);
                }
                Object objRememberedValue6 = composerScope.rememberedValue();
                if (objRememberedValue6 == ComposerConstants.EMPTY) {
                    // The int state starts at 0, is remembered once, and goes to ScreenBlock with
                    // the filtered list.
                    objRememberedValue6 = new MutableIntState(0);
                    composerScope.updateRememberedValue(objRememberedValue6);
                }
                MutableIntState intBox = (MutableIntState) objRememberedValue6;
                String strStringResource = ComposeUi.stringResource(R.string.choose_country, composerScope);
                Object objRememberedValue7 = composerScope.rememberedValue();
                if (objRememberedValue7 == ComposerConstants.EMPTY) {
                    objRememberedValue7 = new FlagSetterAction(mutableFlag2, (byte) 29);
                    composerScope.updateRememberedValue(objRememberedValue7);
                }
                Widgets.dialog(strStringResource, (Function0) objRememberedValue7, ComposableLambdas.lambda(84262502, new ScreenBlock(arrayList3, routingSettings, actionSetter, intBox, mutableFlag2), composerScope), composerScope, 432);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(259053583);
                composerScope.endReplaceableGroup(false);
            }
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRecompose(settingsStore, i, actionSetter, i7, (byte) 1);
        }
    }

    /**
     * Dialog for receiving a configuration. It only creates remembered state and passes it to
     * ReceiveContent: a scanner holder, an entered code starting empty, a status text starting at
     * transfer_enter_code, two flags starting false, and a nullable slot.
     */
    public static final void ReceiveTransfer(ActionSetter actionSetter, Function0 supplier, Composer composerScope, int i) {
        composerScope.startRestartGroup(-276292110);
        int i2 = (composerScope.changed(actionSetter) ? 4 : 2) | i;
        if (!composerScope.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composerScope.skipToGroupEnd();
        } else {
            Context context = (Context) composerScope.consume(LocalsHolder.localContext);
            Object objRememberedValue = composerScope.rememberedValue();
            if (objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = ComposableLambdas.rememberScope(composerScope);
                composerScope.updateRememberedValue(objRememberedValue);
            }
            ScannerState scannerState = (ScannerState) objRememberedValue;
            Object objRememberedValue2 = composerScope.rememberedValue();
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                objRememberedValue2 = ComposeState.mutableStateOf("");
                composerScope.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableFlag = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerScope.rememberedValue();
            if (objRememberedValue3 == ComposerConstants.EMPTY) {
                objRememberedValue3 = ComposeState.mutableStateOf(context.getString(R.string.transfer_enter_code));
                composerScope.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableFlag2 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composerScope.rememberedValue();
            if (objRememberedValue4 == ComposerConstants.EMPTY) {
                objRememberedValue4 = ComposeState.mutableStateOf(Boolean.FALSE);
                composerScope.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableFlag3 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composerScope.rememberedValue();
            if (objRememberedValue5 == ComposerConstants.EMPTY) {
                objRememberedValue5 = ComposeState.mutableStateOf(Boolean.FALSE);
                composerScope.updateRememberedValue(objRememberedValue5);
            }
            MutableState mutableFlag4 = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composerScope.rememberedValue();
            if (objRememberedValue6 == ComposerConstants.EMPTY) {
                objRememberedValue6 = ComposeState.mutableStateOf(null);
                composerScope.updateRememberedValue(objRememberedValue6);
            }
            MutableState mutableFlag5 = (MutableState) objRememberedValue6;
            Widgets.dialog(ComposeUi.stringResource(R.string.transfer_receive, composerScope), supplier, ComposableLambdas.lambda(-986185596, new ReceiveContent(supplier, actionSetter, mutableFlag5, mutableFlag, mutableFlag2, mutableFlag3, context, scannerState, mutableFlag4), composerScope), composerScope, 432);
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock((byte) 15, i, actionSetter, supplier);
        }
    }

    /**
     * About and transfer section. It shows the app and core versions and opens TransferSend or
     * ReceiveTransfer depending on a mode string.
     */
    public static final void TransferSection(SettingsStore settingsStore, int i, ActionSetter actionSetter, Function1 stringConsumer, Composer composerScope, int i7) {
        composerScope.startRestartGroup(-1150434058);
        int i2 = i7 | (composerScope.changedInstance(settingsStore) ? 4 : 2);
        int i8 = (composerScope.changed(actionSetter) ? 256 : 128) | i2;
        if (!composerScope.shouldExecute(i8 & 1, (i8 & 1155) != 1154)) {
            composerScope.skipToGroupEnd();
        } else {
            Context context = (Context) composerScope.consume(LocalsHolder.localContext);
            Object objRememberedValue = composerScope.rememberedValue();
            Object unknownVersion = "?";
            if (objRememberedValue == ComposerConstants.EMPTY) {
                Object failureResult;
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // The app version is read once as "versionName (versionCode)", for example
                    // "2.1 (42)". Any failure shows "?".
                    failureResult = packageInfo.versionName + " (" + packageInfo.getLongVersionCode() + ")";
                } catch (Throwable th) {
                    failureResult = new FailureResult(th);
                }
                objRememberedValue = (String) (failureResult instanceof FailureResult ? "?" : failureResult);
                composerScope.updateRememberedValue(objRememberedValue);
            }
            String str2 = (String) objRememberedValue;
            Object objRememberedValue2 = composerScope.rememberedValue();
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                Object objFailure;
                try {
                    // The core version comes from a native call whose JSON result holds it under
                    // data.version. Any failure shows "?".
                    objFailure = NativeCalls.call("xrayVersion", null).getJSONObject("data").optString("version");
                } catch (Throwable th2) {
                    objFailure = new FailureResult(th2);
                }
                objRememberedValue2 = (String) (!(objFailure instanceof FailureResult) ? objFailure : unknownVersion);
                composerScope.updateRememberedValue(objRememberedValue2);
            }
            String str3 = (String) objRememberedValue2;
            Object objRememberedValue3 = composerScope.rememberedValue();
            if (objRememberedValue3 == ComposerConstants.EMPTY) {
                objRememberedValue3 = ComposeState.mutableStateOf(null);
                composerScope.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableFlag = (MutableState) objRememberedValue3;
            String mode = (String) mutableFlag.getValue();
            // A mode of "send" or "receive" opens the matching dialog; null or anything else shows
            // no dialog. Each dialog gets a DismissAction on the same state.
            if (Checks.equal(mode, "send")) {
                composerScope.startReplaceableGroup(-1760517594);
                Object objRememberedValue4 = composerScope.rememberedValue();
                if (objRememberedValue4 == ComposerConstants.EMPTY) {
                    objRememberedValue4 = new DismissAction(mutableFlag, (byte) 0);
                    composerScope.updateRememberedValue(objRememberedValue4);
                }
                // TransferSend's first parameter is settingsStore, so its change bits (i8 & 0xe)
                // are forwarded unchanged.
                TransferSend(settingsStore, (Function0) objRememberedValue4, composerScope, 0x38 | i8 & 0xe);
                composerScope.endReplaceableGroup(false);
            } else if (Checks.equal(mode, "receive")) {
                composerScope.startReplaceableGroup(-1760515352);
                Object objRememberedValue5 = composerScope.rememberedValue();
                if (objRememberedValue5 == ComposerConstants.EMPTY) {
                    objRememberedValue5 = new DismissAction(mutableFlag, (byte) 1);
                    composerScope.updateRememberedValue(objRememberedValue5);
                }
                // actionSetter is ReceiveTransfer's first parameter, so its bits at 0x380 are
                // shifted down by six into position 0xe.
                ReceiveTransfer(actionSetter, (Function0) objRememberedValue5, composerScope, i8 >> 6 & 0xe | 0x30);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(1258652940);
                composerScope.endReplaceableGroup(false);
            }
            Widgets.scrollColumn(false, ComposableLambdas.lambda(-1353544643, new AboutContent(stringConsumer, context, settingsStore, actionSetter, mutableFlag, str2, str3), composerScope), composerScope, 48, 1);
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRecompose(settingsStore, i, actionSetter, stringConsumer, i7, (byte) 2);
        }
    }

    /**
     * Rule edit screen. It creates the dialog flags and two lists loaded in the background, passes
     * them to RuleEditorContent, and shows the route picker and the delete confirmation when their
     * flags are set.
     */
    public static final void RuleEditor(SettingsStore settingsStore, NetworkConfig networkConfig, ActionSetter actionSetter, Function0 supplier, Function0 supplier2, Composer composerScope, int i6) {
        composerScope.startRestartGroup(1491235039);
        int i7 = i6 | (composerScope.changedInstance(settingsStore) ? 4 : 2) | (composerScope.changed(networkConfig) ? 32 : 16) | (composerScope.changed(actionSetter) ? 256 : 128);
        if (!composerScope.shouldExecute(i7 & 1, (i7 & 9363) != 9362)) {
            composerScope.skipToGroupEnd();
        } else {
            Context context = (Context) composerScope.consume(LocalsHolder.localContext);
            Object objRememberedValue = composerScope.rememberedValue();
            if (objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = ComposeState.mutableStateOf(Boolean.FALSE);
                composerScope.updateRememberedValue(objRememberedValue);
            }
            MutableState showRoutePicker = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerScope.rememberedValue();
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                objRememberedValue2 = ComposeState.mutableStateOf(Boolean.FALSE);
                composerScope.updateRememberedValue(objRememberedValue2);
            }
            MutableState confirmDelete = (MutableState) objRememberedValue2;
            boolean z = composerScope.changedInstance(context);
            Object objRememberedValue3 = composerScope.rememberedValue();
            if (z || objRememberedValue3 == ComposerConstants.EMPTY) {
                objRememberedValue3 = new StateInitializer(context, null, (byte) 1);
                composerScope.updateRememberedValue(objRememberedValue3);
            }
            Function2 firstLoader = (Function2) objRememberedValue3;
            List emptyList = CollectionsKt.emptyList();
            // Two lists start empty and are filled by StateInitializer loaders. Each loader is
            // rebuilt, and its list reloaded, when the context instance changes.
            MutableState mutableFlag3 = StateUtils.rememberSavedValue(firstLoader, composerScope, emptyList);
            boolean z2 = composerScope.changedInstance(context);
            Object objRememberedValue4 = composerScope.rememberedValue();
            if (z2 || objRememberedValue4 == ComposerConstants.EMPTY) {
                objRememberedValue4 = new StateInitializer(context, null, (byte) 0);
                composerScope.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableFlag4 = StateUtils.rememberSavedValue((Function2) objRememberedValue4, composerScope, emptyList);
            Widgets.scrollColumn(false, ComposableLambdas.lambda(402953318, new RuleEditorContent(networkConfig, context, settingsStore, actionSetter, supplier2, supplier, mutableFlag3, mutableFlag4, showRoutePicker, confirmDelete), composerScope), composerScope, 48, 1);
            if ((Boolean) showRoutePicker.getValue()) {
                composerScope.startReplaceableGroup(-1754980576);
                String strStringResource = ComposeUi.stringResource(R.string.route, composerScope);
                // The picker opens on the draft's current target, networkConfig.extras.
                OutboundTarget routeSpec = (OutboundTarget) networkConfig.extras.getValue();
                Object objRememberedValue5 = composerScope.rememberedValue();
                if (objRememberedValue5 == ComposerConstants.EMPTY) {
                    objRememberedValue5 = new FlagSetterAction(showRoutePicker, (byte) 24);
                    composerScope.updateRememberedValue(objRememberedValue5);
                }
                Function0 dismiss = (Function0) objRememberedValue5;
                boolean z4 = (i7 & 112) == 32;
                Object objRememberedValue6 = composerScope.rememberedValue();
                if (z4 || objRememberedValue6 == ComposerConstants.EMPTY) {
                    // SelectionAction gets the draft and the picker flag. It is rebuilt when
                    // networkConfig's change bits (0x70) show 32.
                    objRememberedValue6 = new SelectionAction(networkConfig, showRoutePicker, (byte) 4);
                    composerScope.updateRememberedValue(objRememberedValue6);
                }
                Widgets.routePicker(strStringResource, settingsStore, routeSpec, true, dismiss, (Function1) objRememberedValue6, composerScope, 0x6c40 | i7 << 3 & 0x70);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(-1754793181);
                composerScope.endReplaceableGroup(false);
            }
            if ((Boolean) confirmDelete.getValue()) {
                composerScope.startReplaceableGroup(-1754758988);
                // The confirmation names the draft's hostFilter text, which saveRule stores as the
                // label, or an em dash when it is empty.
                String str = (String) networkConfig.hostFilter.getValue();
                String strStringResourceArgs = ComposeUi.stringResourceArgs(R.string.rule_delete_confirm, new Object[]{str.length() == 0 ? "\u2014" : str}, composerScope);
                String strStringResource2 = ComposeUi.stringResource(R.string.cancel, composerScope);
                String strStringResource3 = ComposeUi.stringResource(R.string.delete, composerScope);
                Object objRememberedValue7 = composerScope.rememberedValue();
                if (objRememberedValue7 == ComposerConstants.EMPTY) {
                    objRememberedValue7 = new FlagSetterAction(confirmDelete, (byte) 25);
                    composerScope.updateRememberedValue(objRememberedValue7);
                }
                Function0 supplier3 = (Function0) objRememberedValue7;
                boolean z6 = ((i7 & 14) == 4 || composerScope.changedInstance(settingsStore)) | ((i7 & 112) == 32) | ((i7 & 384) == 256);
                Object objRememberedValue8 = composerScope.rememberedValue();
                if (z6 || objRememberedValue8 == ComposerConstants.EMPTY) {
                    // ActionTask gets the store, the draft, actionSetter, the second callback and
                    // the flag. It is rebuilt when the store, the draft or actionSetter changes.
                    objRememberedValue8 = new ActionTask(settingsStore, networkConfig, actionSetter, supplier2, confirmDelete);
                    composerScope.updateRememberedValue(objRememberedValue8);
                }
                Widgets.confirmDialog(strStringResourceArgs, null, strStringResource2, strStringResource3, true, supplier3, (Function0) objRememberedValue8, null, composerScope, 221232, 128);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(-1754283293);
                composerScope.endReplaceableGroup(false);
            }
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenBlock(settingsStore, networkConfig, actionSetter, supplier, supplier2, i6);
        }
    }

    /**
     * Labeled text field with optional placeholder, secret mode and accent keyboard style.
     * defaultFlags marks which optional parameters the caller left out.
     */
    public static final void SelectableChip(String value, int labelRes, Integer placeholderRes, boolean secret, boolean useAccentStyle, Function1 onValueChange, Composer composerScope, int changedFlags, int defaultFlags) {
        composerScope.startRestartGroup(-1118055648);
        int baseFlags = (composerScope.changed(value) ? 4 : 2) | changedFlags | (composerScope.changedInt(labelRes) ? 32 : 16);
        // Bits 4, 8 and 16 of defaultFlags mean the placeholder, secret and accent arguments were
        // left out. When they were, the matching parameter is marked static in the mask instead of
        // being compared.
        int placeholderDefault = defaultFlags & 4;
        int flags;
        Integer placeholder;
        if (placeholderDefault != 0) {
            flags = baseFlags | 0x180;
            placeholder = placeholderRes;
        } else {
            placeholder = placeholderRes;
            flags = baseFlags | (composerScope.changed(placeholderRes) ? 256 : 128);
        }
        int secretDefault = defaultFlags & 8;
        if (secretDefault != 0) {
            flags |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            flags |= composerScope.changedBoolean(secret) ? 2048 : 1024;
        }
        int accentDefault = defaultFlags & 0x10;
        if (accentDefault != 0) {
            flags |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            flags |= composerScope.changedBoolean(useAccentStyle) ? 16384 : 8192;
        }
        int dirty = flags | (composerScope.changedInstance(onValueChange) ? 131072 : 65536);
        if (!composerScope.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerScope.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip check: no placeholder, not secret, no
            // accent style.
            if (placeholderDefault != 0) {
                placeholder = null;
            }
            if (secretDefault != 0) {
                secret = false;
            }
            if (accentDefault != 0) {
                useAccentStyle = false;
            }
            ComposableLambda placeholderContent;
            if (placeholder != null) {
                composerScope.startReplaceableGroup(-524129068);
                placeholderContent = ComposableLambdas.lambda(1394721268, new ParamBlock(placeholder, (byte) 16), composerScope);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(-524048035);
                composerScope.endReplaceableGroup(false);
                placeholderContent = null;
            }
            // Secret fields get 1 line and keyboard kind 7. Other fields get 2 lines and kind 1.
            int lines = secret ? 1 : 2;
            KeyboardOptions baseStyle;
            if (useAccentStyle) {
                baseStyle = chipAccent;
            } else {
                baseStyle = KeyboardOptions.DEFAULT;
            }
            int keyboardKind = secret ? 7 : 1;
            KeyboardOptions defaultStyle = KeyboardOptions.DEFAULT;
            int capitalization = baseStyle.capitalization;
            Boolean autoCorrect = baseStyle.autoCorrect;
            // Only capitalization and autoCorrect come from the base options. The keyboard kind is
            // always the one chosen above.
            KeyboardOptions chipStyle = new KeyboardOptions(capitalization, autoCorrect, keyboardKind);
            ComposeUi.textField(value, onValueChange, ModifierFactory.padding(ModifierDefaults.base, 16.0F, 6.0F), false, null, ComposableLambdas.lambda(1736725318, new LabelContent(labelRes, (byte) 0), composerScope), placeholderContent, null, null, chipStyle, null, secret, 0, lines, null, null, composerScope, dirty & 0xe | 0x180180 | dirty >> 12 & 0x70, dirty << 12 & 0x1c00000, 7700280);
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved values together with the original masks.
            endRestartGroup.block = new FieldRecompose(value, labelRes, placeholder, secret, useAccentStyle, onValueChange, changedFlags, defaultFlags);
        }
    }

    /**
     * Rules list screen with a pending-delete state. A RuleEntry stored in that state opens a
     * confirmation that removes it from routingSettings.rules through RuleRemoveAction.
     */
    public static final void RuleDeleteConfirm(SettingsStore settingsStore, int i, ActionSetter actionSetter, Function1 stringConsumer, Composer composerScope, int i6) {
        composerScope.startRestartGroup(232803037);
        int i7 = i6 | (composerScope.changedInstance(settingsStore) ? 4 : 2) | (composerScope.changed(actionSetter) ? 256 : 128) | (composerScope.changedInstance(stringConsumer) ? 2048 : 1024);
        if (!composerScope.shouldExecute(i7 & 1, (i7 & 1155) != 1154)) {
            composerScope.skipToGroupEnd();
        } else {
            Context context = (Context) composerScope.consume(LocalsHolder.localContext);
            ArrayList list = settingsStore.routingSettings.rules;
            Object objRememberedValue = composerScope.rememberedValue();
            if (objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = ComposeState.mutableStateOf(null);
                composerScope.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableFlag = (MutableState) objRememberedValue;
            Widgets.scrollColumn(false, ComposableLambdas.lambda(-1768657802, new ScreenContentLambda(list, stringConsumer, context, settingsStore, actionSetter, mutableFlag), composerScope), composerScope, 48, 1);
            RuleEntry ruleEntry = (RuleEntry) mutableFlag.getValue();
            if (ruleEntry == null) {
                composerScope.startReplaceableGroup(-935218365);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(-935218364);
                String str = ruleEntry.label;
                // The rule's label is shown in the dialog, or an em dash when the label is empty.
                String strStringResourceArgs = ComposeUi.stringResourceArgs(R.string.rule_delete_confirm, new Object[]{str.length() == 0 ? "\u2014" : str}, composerScope);
                String strStringResource = ComposeUi.stringResource(R.string.cancel, composerScope);
                String strStringResource2 = ComposeUi.stringResource(R.string.delete, composerScope);
                Object objRememberedValue2 = composerScope.rememberedValue();
                if (objRememberedValue2 == ComposerConstants.EMPTY) {
                    objRememberedValue2 = new FlagSetterAction(mutableFlag, (byte) 23);
                    composerScope.updateRememberedValue(objRememberedValue2);
                }
                Function0 supplier = (Function0) objRememberedValue2;
                // The remove action is rebuilt when the rules list, the pending entry or
                // actionSetter changes.
                boolean z2 = composerScope.changedInstance(list) | composerScope.changedInstance(ruleEntry) | ((i7 & 384) == 256);
                Object objRememberedValue3 = composerScope.rememberedValue();
                if (z2 || objRememberedValue3 == ComposerConstants.EMPTY) {
                    objRememberedValue3 = new RuleRemoveAction(list, ruleEntry, actionSetter, mutableFlag, (byte) 4);
                    composerScope.updateRememberedValue(objRememberedValue3);
                }
                Widgets.confirmDialog(strStringResourceArgs, null, strStringResource, strStringResource2, true, supplier, (Function0) objRememberedValue3, null, composerScope, 221232, 128);
                composerScope.endReplaceableGroup(false);
            }
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionRecompose(settingsStore, i, actionSetter, stringConsumer, i6, (byte) 0);
        }
    }

    /**
     * Share dialog that shows the payload as a QR code. It also starts a poller that updates a
     * status value, a countdown and a flag, which ScreenBlock displays.
     */
    public static final void QrCodeShare(JSONObject jSONObject, Function0 supplier, Composer composerScope, int i) {
        composerScope.startRestartGroup(320303385);
        int i2 = (composerScope.changedInstance(jSONObject) ? 4 : 2) | i;
        if (!composerScope.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composerScope.skipToGroupEnd();
        } else {
            Object objRememberedValue = composerScope.rememberedValue();
            // The QR image is built only when this slot is first filled.
            if (objRememberedValue == ComposerConstants.EMPTY) {
                SecureRandom random = JsonUtils.random;
                // Level 9 is the strongest compression. nowrap true produces raw deflate data
                // without the zlib header and checksum.
                Deflater deflater = new Deflater(9, true);
                String string = jSONObject.toString();
                string.getClass();
                byte[] bytes = string.getBytes(Charsets.UTF_8);
                bytes.getClass();
                deflater.setInput(bytes);
                deflater.finish();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bArr = new byte[4096];
                // Drains the compressed output in 4096-byte pieces until the deflater reports that
                // it has finished.
                while (!deflater.finished()) {
                    byteArrayOutputStream.write(bArr, 0, deflater.deflate(bArr));
                }
                deflater.end();
                // Flags 11 combine NO_PADDING, NO_WRAP and URL_SAFE, so the text fits in a URI
                // fragment without '=', line breaks, '+' or '/'.
                String link = "alvelio://import#" + Base64.encodeToString(byteArrayOutputStream.toByteArray(), 11);
                objRememberedValue = null;
                try {
                    ObjectPair[] hints = new ObjectPair[2];
                    // Error-correction level L and a quiet zone of 2 modules are passed as encoder
                    // hints.
                    hints[0] = new ObjectPair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                    Integer margin = 2;
                    hints[1] = new ObjectPair(EncodeHintType.MARGIN, margin);
                    BitMatrix bitMatrix = QrEncoders.encode(link, ComposerOps.mapOfPairs(hints));
                    int[] pixels = new int[518400];
                    // Fills a 720 by 720 pixel array row by row: pixel p reads module (p % 720, p
                    // / 720), so pixel 1441 is x 1, y 2. Dark modules get -15725540 and light ones
                    // -1.
                    for (int pixel = 0; pixel < 518400; pixel++) {
                        pixels[pixel] = bitMatrix.get(pixel % 720, pixel / 720) ? -15725540 : -1;
                    }
                    // Any exception during encoding leaves the remembered bitmap null.
                    objRememberedValue = Bitmap.createBitmap(pixels, 720, 720, Bitmap.Config.ARGB_8888);
                } catch (Exception unused) {
                }
                composerScope.updateRememberedValue(objRememberedValue);
            }
            Bitmap bitmap = (Bitmap) objRememberedValue;
            Object objRememberedValue2 = composerScope.rememberedValue();
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                objRememberedValue2 = ComposeState.mutableStateOf(null);
                composerScope.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableFlag = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerScope.rememberedValue();
            if (objRememberedValue3 == ComposerConstants.EMPTY) {
                objRememberedValue3 = ComposeState.mutableStateOf(Boolean.FALSE);
                composerScope.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableFlag2 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composerScope.rememberedValue();
            if (objRememberedValue4 == ComposerConstants.EMPTY) {
                // Countdown state seeded with 600000 and shared by the poller and the dialog body.
                objRememberedValue4 = new MutableLongState(600000L);
                composerScope.updateRememberedValue(objRememberedValue4);
            }
            MutableLongState timeout = (MutableLongState) objRememberedValue4;
            boolean zChangedInstance = composerScope.changedInstance(jSONObject);
            Object objRememberedValue5 = composerScope.rememberedValue();
            if (zChangedInstance || objRememberedValue5 == ComposerConstants.EMPTY) {
                // The poller gets the payload and the three states. It is rebuilt when the payload
                // instance changes.
                objRememberedValue5 = new StatusPollerCoroutine(jSONObject, mutableFlag, timeout, mutableFlag2, null);
                composerScope.updateRememberedValue(objRememberedValue5);
            }
            // The effect is launched with Unit as its key.
            ComposableLambdas.launchedEffect((Function2) objRememberedValue5, composerScope, Unit.INSTANCE);
            Widgets.dialog(ComposeUi.stringResource(R.string.transfer_send, composerScope), supplier, ComposableLambdas.lambda(1785987627, new ScreenBlock(bitmap, mutableFlag, timeout, mutableFlag2, supplier), composerScope), composerScope, 432);
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock((byte) 12, i, jSONObject, supplier);
        }
    }

    /**
     * Send dialog. The user picks which parts to include, and once TransferSendContent stores a
     * payload in the state, the same call site shows QrCodeShare instead.
     */
    public static final void TransferSend(SettingsStore settingsStore, Function0 supplier, Composer composerScope, int i) {
        composerScope.startRestartGroup(2011404698);
        int i2 = (composerScope.changedInstance(settingsStore) ? 4 : 2) | i;
        // Starts from 18, which is 16 | 2: DNS and presets are on by default.
        int parts = 18;
        RecomposeScope endRestartGroup;
        if (!composerScope.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composerScope.skipToGroupEnd();
        } else {
            Object objRememberedValue = composerScope.rememberedValue();
            if (objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = ComposeState.mutableStateOf(null);
                composerScope.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableFlag = (MutableState) objRememberedValue;
            JSONObject jSONObject = (JSONObject) mutableFlag.getValue();
            // While a payload exists, only the QR dialog is composed and the method closes its
            // restart group early, with its own restart block.
            if (jSONObject != null) {
                composerScope.startReplaceableGroup(-1626169114);
                QrCodeShare(jSONObject, supplier, composerScope, 48);
                composerScope.endReplaceableGroup(false);
                endRestartGroup = composerScope.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new TransferRecompose(settingsStore, supplier, i, (byte) 0);
                    return;
                }
                return;
            }
            composerScope.startReplaceableGroup(-1626105688);
            composerScope.endReplaceableGroup(false);
            Object objRememberedValue2 = composerScope.rememberedValue();
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                SecureRandom random = JsonUtils.random;
                settingsStore.getClass();
                RoutingSettings routingSettings = settingsStore.routingSettings;
                // Bits: 1 servers, 2 presets, 4 countries, 8 rules, 16 DNS.
                if (!settingsStore.localServers.isEmpty() || !settingsStore.subscriptions.isEmpty()) {
                    // 19 adds bit 1 when at least one local server or subscription exists.
                    parts = 19;
                }
                if (!routingSettings.countries.isEmpty()) {
                    parts |= 4;
                }
                // For example, with servers present, no countries and some rules, the default is
                // 19 | 8 = 27.
                objRememberedValue2 = !routingSettings.rules.isEmpty() ? parts | 8 : parts;
                composerScope.updateRememberedValue(objRememberedValue2);
            }
            int selectedParts = ((Number) objRememberedValue2).intValue();
            Object objRememberedValue3 = composerScope.rememberedValue();
            if (objRememberedValue3 == ComposerConstants.EMPTY) {
                // The MutableIntState is seeded once from the default and then holds the user's toggles.
                objRememberedValue3 = new MutableIntState(selectedParts);
                composerScope.updateRememberedValue(objRememberedValue3);
            }
            MutableIntState intBox = (MutableIntState) objRememberedValue3;
            // Each option's first argument is its bit; the order here is the order shown.
            List listListOf = ListUtils.listOf(new SendOption[]{new SendOption(1, R.string.part_servers, R.string.part_servers_summary), new SendOption(2, R.string.presets, R.string.part_presets_summary), new SendOption(4, R.string.part_countries, R.string.part_countries_summary), new SendOption(8, R.string.rules, R.string.part_rules_summary), new SendOption(16, R.string.part_dns, R.string.part_dns_summary)});
            // The content receives both the computed default and the live int state, along with
            // the store and the payload state.
            Widgets.dialog(ComposeUi.stringResource(R.string.transfer_send, composerScope), supplier, ComposableLambdas.lambda(-817878356, new TransferSendContent(listListOf, selectedParts, intBox, supplier, settingsStore, mutableFlag), composerScope), composerScope, 432);
        }
        endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new TransferRecompose(settingsStore, supplier, i, (byte) 1);
    }

    /**
     * Root of the settings UI. It keeps a stack of route names, handles back presses, titles the
     * current route, and shows the unsaved-changes dialog when the flag state is set.
     */
    public static final void SettingsScreen(SettingsStore settingsStore, int i, ActionSetter actionSetter, Composer composerScope, int i6) {
        settingsStore.getClass();
        composerScope.startRestartGroup(-144373237);
        int i7 = i6 | (composerScope.changedInstance(settingsStore) ? 4 : 2) | (composerScope.changedInt(i) ? 32 : 16) | (composerScope.changed(actionSetter) ? 256 : 128);
        if (!composerScope.shouldExecute(i7 & 1, (i7 & 147) != 146)) {
            composerScope.skipToGroupEnd();
        } else {
            Context context = (Context) composerScope.consume(LocalsHolder.localContext);
            Object objRememberedValue = composerScope.rememberedValue();
            if (objRememberedValue == ComposerConstants.EMPTY) {
                // The stack starts as ["root"] and is remembered once.
                String[] strArr = {"root"};
                NavStack navStack = new NavStack();
                navStack.addAll(ArraysKt.asList(strArr));
                composerScope.updateRememberedValue(navStack);
                objRememberedValue = navStack;
            }
            NavStack navStack2 = (NavStack) objRememberedValue;
            Object objRememberedValue2 = composerScope.rememberedValue();
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                objRememberedValue2 = ComposeState.mutableStateOf(null);
                composerScope.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableFlag2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerScope.rememberedValue();
            if (objRememberedValue3 == ComposerConstants.EMPTY) {
                objRememberedValue3 = ComposeState.mutableStateOf(Boolean.FALSE);
                composerScope.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableFlag3 = (MutableState) objRememberedValue3;
            // The current route is the last stack entry.
            String str = (String) CollectionUtils.lastOrNull(navStack2);
            // The back handler is active only when there is an entry to pop.
            boolean canGoBack = navStack2.size() > 1;
            boolean zChanged = composerScope.changed(str);
            Object objRememberedValue4 = composerScope.rememberedValue();
            if (zChanged || objRememberedValue4 == ComposerConstants.EMPTY) {
                // BackAction gets the current route, the draft state, the unsaved flag and the
                // stack. It is rebuilt when the route changes.
                objRememberedValue4 = new BackAction(str, mutableFlag2, mutableFlag3, navStack2, (byte) 0);
                composerScope.updateRememberedValue(objRememberedValue4);
            }
            BackHandlers.handle(canGoBack, (Function0) objRememberedValue4, composerScope, 0, 0);
            String title;
            // A Java switch on a null String throws NullPointerException. popBackStack never
            // removes the last entry, so the stack always has a current route.
            switch (str) {
                case "rule_apps":
                    composerScope.startReplaceableGroup(-1303698320);
                    title = ComposeUi.stringResource(R.string.applications, composerScope);
                    composerScope.endReplaceableGroup(false);
                    break;
                case "backup":
                    composerScope.startReplaceableGroup(-1303688822);
                    title = ComposeUi.stringResource(R.string.backup, composerScope);
                    composerScope.endReplaceableGroup(false);
                    break;
                case "split_apps":
                    composerScope.startReplaceableGroup(-1303698320);
                    title = ComposeUi.stringResource(R.string.applications, composerScope);
                    composerScope.endReplaceableGroup(false);
                    break;
                case "presets":
                    composerScope.startReplaceableGroup(-1303696341);
                    title = ComposeUi.stringResource(R.string.presets, composerScope);
                    composerScope.endReplaceableGroup(false);
                    break;
                case "dns":
                    composerScope.startReplaceableGroup(-1303694649);
                    title = ComposeUi.stringResource(R.string.dns, composerScope);
                    composerScope.endReplaceableGroup(false);
                    break;
                case "rule": {
                    composerScope.startReplaceableGroup(-1303702493);
                    NetworkConfig networkConfig = (NetworkConfig) mutableFlag2.getValue();
                    // The rule title shows edit_rule when the draft's port is 0 or more, and
                    // new_rule when it is negative or there is no draft.
                    title = ComposeUi.stringResource((networkConfig != null ? networkConfig.port : -1) >= 0 ? R.string.edit_rule : R.string.new_rule, composerScope);
                    composerScope.endReplaceableGroup(false);
                    break;
                }
                case "geeks":
                    composerScope.startReplaceableGroup(-1303693009);
                    title = ComposeUi.stringResource(R.string.preferences, composerScope);
                    composerScope.endReplaceableGroup(false);
                    break;
                case "rules":
                    composerScope.startReplaceableGroup(-1303704215);
                    title = ComposeUi.stringResource(R.string.rules, composerScope);
                    composerScope.endReplaceableGroup(false);
                    break;
                case "licenses":
                    composerScope.startReplaceableGroup(-1303691016);
                    title = ComposeUi.stringResource(R.string.open_source_licenses, composerScope);
                    composerScope.endReplaceableGroup(false);
                    break;
                default:
                    composerScope.startReplaceableGroup(-1303687284);
                    title = ComposeUi.stringResource(R.string.settings, composerScope);
                    composerScope.endReplaceableGroup(false);
                    break;
            }
            Widgets.screenScaffold(ComposableLambdas.lambda(1235789897, new ContentBlock(title, navStack2, str, mutableFlag2, mutableFlag3, settingsStore, i, actionSetter), composerScope), composerScope, 6);
            if ((Boolean) mutableFlag3.getValue()) {
                composerScope.startReplaceableGroup(-1757558478);
                String strStringResource = ComposeUi.stringResource(R.string.unsaved_changes, composerScope);
                String strStringResource2 = ComposeUi.stringResource(R.string.dont_save, composerScope);
                String strStringResource3 = ComposeUi.stringResource(R.string.save, composerScope);
                Object objRememberedValue5 = composerScope.rememberedValue();
                if (objRememberedValue5 == ComposerConstants.EMPTY) {
                    objRememberedValue5 = new ResetAction(mutableFlag3, mutableFlag2, navStack2, (byte) 11);
                    composerScope.updateRememberedValue(objRememberedValue5);
                }
                Function0 supplier = (Function0) objRememberedValue5;
                // The save action is rebuilt when the context, the store or actionSetter changes.
                boolean z2 = composerScope.changedInstance(context) | ((i7 & 14) == 4 || composerScope.changedInstance(settingsStore)) | (i7 & 384) == 256;
                Object objRememberedValue6 = composerScope.rememberedValue();
                if (z2 || objRememberedValue6 == ComposerConstants.EMPTY) {
                    objRememberedValue6 = new UnsavedSaveAction(context, settingsStore, actionSetter, mutableFlag3, mutableFlag2, navStack2, (byte) 1);
                    composerScope.updateRememberedValue(objRememberedValue6);
                }
                Function0 supplier2 = (Function0) objRememberedValue6;
                Object objRememberedValue7 = composerScope.rememberedValue();
                if (objRememberedValue7 == ComposerConstants.EMPTY) {
                    objRememberedValue7 = new DismissAction(mutableFlag3, (byte) 3);
                    composerScope.updateRememberedValue(objRememberedValue7);
                }
                // "Don't save" is paired with ResetAction, "save" with UnsavedSaveAction, and
                // DismissAction goes in the third callback slot.
                Widgets.confirmDialog(strStringResource, null, strStringResource2, strStringResource3, false, supplier, supplier2, (Function0) objRememberedValue7, composerScope, 12779568, 16);
                composerScope.endReplaceableGroup(false);
            } else {
                composerScope.startReplaceableGroup(-1757092393);
                composerScope.endReplaceableGroup(false);
            }
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRecompose(settingsStore, i, actionSetter, i6, (byte) 2);
        }
    }

    /**
     * Back-press logic. On the "rule" route, a draft whose describe() text differs from its stored
     * summary shows the unsaved dialog instead of leaving. Otherwise the draft is cleared when
     * leaving "rule" and the top route is popped.
     */
    public static final void handleBack(String str, MutableState mutableFlag, MutableState mutableFlag2, NavStack navStack) {
        NetworkConfig networkConfig;
        if (Checks.equal(str, "rule") && (networkConfig = (NetworkConfig) mutableFlag.getValue()) != null && !networkConfig.describe().equals(networkConfig.summary)) {
            mutableFlag2.setValue(Boolean.TRUE);
            return;
        }
        if (Checks.equal(str, "rule")) {
            mutableFlag.setValue(null);
        }
        popBackStack(navStack);
    }

    /**
     * Removes the top route only when more than one remains, so "root" is never popped.
     */
    public static final void popBackStack(NavStack navStack) {
        if (navStack.size() > 1) {
            navStack.remove(navStack.size() - 1);
        }
    }

    /**
     * Localized country name for a region code in the device's default locale. Locale.Builder
     * rejects an ill-formed region with an exception. The catch then uses Locale.ROOT, whose
     * display country is the empty string.
     */
    public static final String getCountryName(String str) {
        Object locale;
        try {
            locale = new Locale.Builder().setRegion(str).build();
        } catch (Throwable th) {
            locale = new FailureResult(th);
        }
        Locale fallback = Locale.ROOT;
        String displayCountry = ((Locale) (locale instanceof FailureResult ? fallback : locale)).getDisplayCountry(Locale.getDefault());
        displayCountry.getClass();
        return displayCountry;
    }

    /**
     * Returns the stored DNS config. If none exists, it first creates one from
     * Alvelio.defaultDNS() and saves it into the settings. It also adds an empty "servers" array
     * or "hosts" object when either is missing. Throws JSONException if the default text does not
     * parse.
     */
    public static final JSONObject ensureDnsConfig(SettingsStore settingsStore) throws JSONException {
        JSONObject jSONObject = settingsStore.routingSettings.dns;
        if (jSONObject == null) {
            jSONObject = new JSONObject(Alvelio.defaultDNS());
            settingsStore.routingSettings.dns = jSONObject;
        }
        if (jSONObject.optJSONArray("servers") == null) {
            jSONObject.put("servers", new JSONArray());
        }
        if (jSONObject.optJSONObject("hosts") == null) {
            jSONObject.put("hosts", new JSONObject());
        }
        // Callers such as moveDnsServer change the returned object in place, so their edits land
        // directly in routingSettings.dns.
        return jSONObject;
    }

    /**
     * Read-only list of the DNS server objects. It uses the default config without saving it when
     * none is stored, and returns an empty list if parsing fails or "servers" is missing.
     */
    public static final List getDnsServers(SettingsStore settingsStore) {
        Object objFailure;
        try {
            JSONObject jSONObject = settingsStore.routingSettings.dns;
            objFailure = (jSONObject == null ? new JSONObject(Alvelio.defaultDNS()) : jSONObject).optJSONArray("servers");
        } catch (Throwable th) {
            objFailure = new FailureResult(th);
        }
        JSONArray jSONArray = (JSONArray) (objFailure instanceof FailureResult ? null : objFailure);
        if (jSONArray == null) {
            return CollectionsKt.emptyList();
        }
        IntProgression rangeUntil = StateUtils.rangeUntil(0, jSONArray.length());
        ArrayList arrayList = new ArrayList();
        Iterator it = rangeUntil.iterator();
        while (true) {
            IntIterator indices = (IntIterator) it;
            if (!indices.more) {
                return arrayList;
            }
            JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(indices.nextInt());
            // Entries that are not JSON objects are skipped. Positions in this list match raw
            // array indices only when every entry is an object.
            if (jSONObjectOptJSONObject != null) {
                arrayList.add(jSONObjectOptJSONObject);
            }
        }
    }

    /**
     * Returns the host name of a DNS server address, or null for null or blank input, for an
     * address with no host, or for a literal IP address.
     */
    public static final String extractHost(String str) {
        Object host;
        Object obj = null;
        if (str != null && !TextUtils.isBlank(str)) {
            try {
                host = Uri.parse(!TextUtils.contains(str, "://") ? "dns://".concat(str) : str).getHost();
            } catch (Throwable th) {
                host = new FailureResult(th);
            }
            String str3 = (String) (host instanceof FailureResult ? null : host);
            if (str3 != null && str3.length() != 0) {
                // Strip IPv6 brackets before checking for a literal address.
                char[] cArr = {'[', ']'};
                // Trims '[' and ']' from both ends: it moves i forward past leading brackets,
                // then, after the first other character, moves length back past trailing ones.
                int length = str3.length() - 1;
                int i = 0;
                boolean z = false;
                while (i <= length) {
                    char cCharAt = str3.charAt(z ? length : i);
                    int i7 = 0;
                    while (true) {
                        if (i7 >= 2) {
                            i7 = -1;
                            break;
                        } else if (cCharAt == cArr[i7]) {
                            break;
                        } else {
                            i7++;
                        }
                    }
                    boolean z2 = i7 >= 0;
                    if (z) {
                        if (!z2) {
                            break;
                        }
                        length--;
                    } else if (z2) {
                        i++;
                    } else {
                        z = true;
                    }
                }
                String string = str3.subSequence(i, length + 1).toString();
                // A trimmed host of only digits and dots is treated as IPv4, and one containing a
                // colon as IPv6. Both return null.
                Pattern patternCompile = Pattern.compile("^[0-9.]+$");
                patternCompile.getClass();
                string.getClass();
                if (!patternCompile.matcher(string).matches() && !TextUtils.containsChar(string, ':')) {
                    // The host is returned as Uri reported it, not the trimmed copy used for the
                    // check.
                    obj = str3;
                }
                return (String) obj;
            }
        }
        return (String) obj;
    }

    /**
     * Returns the codes that Alvelio.geoCodes reports for the named file in the app files
     * directory. Any exception, from the native call or from JSON parsing, gives an empty list.
     */
    public static final List readGeoCodes(Context context, String str) {
        try {
            // The file is looked up in the app's files directory by the given name. Its path is
            // passed to Alvelio.geoCodes, which must return a JSON array of strings.
            JSONArray jSONArray = new JSONArray(Alvelio.geoCodes(new File(context.getFilesDir(), str).getPath()));
            int length = jSONArray.length();
            ArrayList arrayList = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                arrayList.add(jSONArray.getString(i));
            }
            return arrayList;
        } catch (Exception unused) {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Throws the given throwable unchanged while declaring a generic exception type. Callers can
     * therefore rethrow checked exceptions without a throws clause. It never returns normally, and
     * the RuntimeException return type only lets a call site use it in a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
