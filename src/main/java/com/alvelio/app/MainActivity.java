/*
 * Runs the main screen of a VPN client. It holds Compose state for connection status, busy and
 * stopping flags, a pending update and a migration notice. It starts and stops the VPN service by
 * intent. It merges subscriptions, servers and routing from imported JSON, and installs a
 * downloaded update APK. onCreate runs in a fixed order: a one-time migration of older SQLite and
 * preference data, loading the settings field, detecting a pending update, attaching the Compose
 * content, and an optional auto-connect. Methods that read settings require onCreate to have
 * loaded it first. Status polling is posted on resume and removed on pause.
 */
package com.alvelio.app;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityCallback;
import unnamed.ActivityLauncher;
import unnamed.AndroidCompat;
import unnamed.BaseActivity;
import unnamed.Checks;
import unnamed.ConfigParser;
import unnamed.ConfigSources;
import unnamed.ComposeHostView;
import unnamed.ConnectionStatus;
import unnamed.ContentDefaults;
import unnamed.KeyCombiner;
import unnamed.ContributionList;
import unnamed.CountryRule;
import unnamed.DispatchTask;
import unnamed.ErrorUtils;
import unnamed.FailureResult;
import unnamed.FileProviderRoots;
import unnamed.ImportCounts;
import unnamed.MutableIntState;
import unnamed.CollectionText;
import unnamed.JsonUtils;
import unnamed.MainThreadAction;
import unnamed.OutboundTarget;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.RoutingSettings;
import unnamed.RuleEntry;
import unnamed.RunnableTask;
import unnamed.SavedEntry;
import unnamed.SavedStateOwners;
import unnamed.ScreenContent;
import unnamed.ServerEntry;
import unnamed.SetBase;
import unnamed.SettingsLoader;
import unnamed.SettingsStore;
import unnamed.ComposeState;
import unnamed.MutableState;
import unnamed.StringUtils;
import unnamed.TaskExecutor;
import unnamed.TextUtils;
import unnamed.UpdateCheckTask;
import unnamed.ObjectPair;
import unnamed.ViewModelStoreOwners;
import unnamed.VpnState;

/**
 * Every field below that the UI reads is a Compose MutableState, so writing one from these methods
 * is how the screen learns of changes.
 */
public final class MainActivity extends BaseActivity {
   /** Compose stability flag of the class; read and ignored by the UI lambdas. */
   public static final int STATE = 0;
   /**
    * Null until onCreate loads it; importConfig, saveSettings and the auto-connect path call
    * Checks.fail("settings") and throw when it is still null.
    */
   public SettingsStore settings;
   /**
    * Set in onCreate when a newer APK is found on disk; installUpdate clears it, together with
    * updateVersion, once the file no longer exists.
    */
   public File updateFile;
   /**
    * checkForUpdates sets this before starting the check thread and starts no further check while
    * it is true.
    */
   public boolean updateCheckRunning;
   /**
    * Incremented by bumpRevision after every save or import, so code reading this state sees a new
    * value each time the settings change.
    */
   public final MutableIntState revision = new MutableIntState(0);
   /**
    * Starts as an "off" status; getStatus casts the stored value back to ConnectionStatus, and
    * getConnectionState derives the enum state from it.
    */
   public final MutableState status = ComposeState.mutableStateOf(new ConnectionStatus("off", null, null, null, null, null, 62));
   public final MutableState statusMessage = ComposeState.mutableStateOf(null);
   public final MutableState isBusy;
   public final MutableState cameraShown;
   /**
    * Holds a title and details pair, or null; onCreate fills it only when a legacy migration
    * produced a report.
    */
   public final MutableState migrationNotice;
   public final MutableState updateVersion;
   /**
    * Set true by stopVpn and false by startVpn; getConnectionState reports STOPPING while this is
    * true and the status is connected or connecting.
    */
   public final MutableState stopping;
   /**
    * Every delayed or repeated post here goes through this one main-looper handler, so
    * removeCallbacks on it can cancel earlier posts.
    */
   public final Handler mainHandler;
   /**
    * Posted to mainHandler in onResume and removed in onPause, so it is queued only while the
    * activity is in the foreground.
    */
   public final RunnableTask statusPoller;
   public final ResultLauncher notificationPermissionLauncher;
   public final ResultLauncher vpnConsentLauncher;
   public final ResultLauncher restoreLauncher;
   public final ResultLauncher fileSaveLauncher;
   public final ResultLauncher importFileLauncher;
   public final ResultLauncher installPermissionLauncher;
   public final ResultLauncher cameraPermissionLauncher;
   /**
    * Posted 1500 ms after a save or routing import while a connection is up; it is removed before
    * each repost, so a burst of saves leaves only one pending post.
    */
   public final ActivityLauncher statusRefresh;

   /**
    * Builds the initial state and registers every result launcher during construction, before
    * onCreate runs. Each launcher pairs a ResultContract with an ActivityCallback that carries its
    * own byte code.
    */
   public MainActivity() {
      // One Boolean.FALSE value is shared as the starting value of the isBusy, cameraShown and
      // stopping flags.
      Boolean initial = Boolean.FALSE;
      this.isBusy = ComposeState.mutableStateOf(initial);
      this.cameraShown = ComposeState.mutableStateOf(initial);
      this.migrationNotice = ComposeState.mutableStateOf(null);
      this.updateVersion = ComposeState.mutableStateOf(null);
      this.stopping = ComposeState.mutableStateOf(initial);
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.statusPoller = new RunnableTask(this, (byte)7);
      ResultContract notificationPermissionContract = new ResultContract((byte)2);
      this.notificationPermissionLauncher = this.registerForResult(new ActivityCallback(this, (byte)6), notificationPermissionContract);
      ResultContract vpnConsentContract = new ResultContract((byte)3);
      this.vpnConsentLauncher = this.registerForResult(new ActivityCallback(this, (byte)0), vpnConsentContract);
      ResultContract restoreContract = new ResultContract((byte)1);
      this.restoreLauncher = this.registerForResult(new ActivityCallback(this, (byte)1), restoreContract);
      ResultContract fileSaveContract = new ResultContract((byte)0);
      this.fileSaveLauncher = this.registerForResult(new ActivityCallback(this, (byte)2), fileSaveContract);
      ResultContract importFileContract = new ResultContract((byte)1);
      this.importFileLauncher = this.registerForResult(new ActivityCallback(this, (byte)3), importFileContract);
      ResultContract installPermissionContract = new ResultContract((byte)3);
      this.installPermissionLauncher = this.registerForResult(new ActivityCallback(this, (byte)4), installPermissionContract);
      ResultContract cameraPermissionContract = new ResultContract((byte)2);
      this.cameraPermissionLauncher = this.registerForResult(new ActivityCallback(this, (byte)5), cameraPermissionContract);
      this.statusRefresh = new ActivityLauncher(this, (byte)5);
   }

   /**
    * Each call starts a new thread running a DispatchTask built from the task, the activity and a
    * fresh TaskExecutor; threads are neither pooled nor reused.
    */
   public static void runInBackground(MainActivity activity, Function0 task) {
      TaskExecutor executor = new TaskExecutor((byte)22);
      (new Thread(new DispatchTask(task, activity, executor, (byte)11))).start();
   }

   /**
    * A read followed by a write of the state, so a value of 4 becomes 5; this is only atomic when
    * called from a single thread.
    */
   public final void bumpRevision() {
      MutableIntState revision = this.revision;
      revision.set(1 + revision.get());
   }

   /**
    * Checks run only while the status state is "connected" and its detail is "ok". Otherwise a
    * toast is shown only for a user request. User requests skip the time limit and show a
    * "checking" toast, while automatic calls are throttled through the "updateChecked" time in the
    * "ui" preferences.
    */
   public final void checkForUpdates(boolean userRequested) {
      if (!Checks.equal(this.getStatus().state, "connected") || !Checks.equal(this.getStatus().detail, "ok")) {
         if (userRequested) {
            String message = this.getString(R.string.connect_to_check_updates);
            this.showLongToast(message);
         }

      } else {
         SharedPreferences preferences = this.getSharedPreferences("ui", 0);
         // While a check is running, both user and automatic calls return without any message.
         if (!this.updateCheckRunning) {
            if (!userRequested) {
               // automatic checks run at most once every ten minutes
               if (System.currentTimeMillis() - preferences.getLong("updateChecked", 0L) < 600000L) {
                  return;
               }
            } else {
               String message = this.getString(R.string.checking_updates);
               this.showShortToast(message);
            }

            this.updateCheckRunning = true;
            // The timestamp is written before the thread runs, so even a check that fails counts
            // toward the ten-minute window.
            preferences.edit().putLong("updateChecked", System.currentTimeMillis()).apply();
            (new Thread(new UpdateCheckTask(this, userRequested))).start();
         }

      }
   }

   public final ConnectionStatus getStatus() {
      return (ConnectionStatus)this.status.getValue();
   }

   /**
    * Merges a JSON export into the loaded settings and returns a summary message. Subscriptions
    * and servers are only appended. Country and rule lists are replaced when present. Presets keep
    * their current values for missing keys. A selection is applied only when none exists. It then
    * saves, bumps the revision, may schedule a refresh, and builds the text.
    */
   public final String importConfig(JSONObject json) {
      SecureRandom random = JsonUtils.random;
      SettingsStore settings = this.settings;
      if (settings == null) {
         Checks.fail("settings");
         throw null;
      }
      // These are the lists held inside settings, so every add below changes the store directly,
      // before save is called.
      ArrayList localServers = settings.localServers;
      ArrayList subscriptions = settings.subscriptions;
      ArrayList addedSubscriptions = new ArrayList<>();
      JSONArray subscriptionArray = json.optJSONArray("subscriptions");
      if (subscriptionArray != null) {
         int length = subscriptionArray.length();

         subscriptionLoop:
         for (int index = 0; index < length; index++) {
            // optJSONObject returns null for entries that are not objects, and those entries are
            // skipped.
            JSONObject item = subscriptionArray.optJSONObject(index);
            if (item == null) {
               continue;
            }
            // The URL is trimmed first; anything that StringUtils.startsWith does not accept as
            // beginning with "http" is dropped.
            String url = TextUtils.trim(item.optString("url")).toString();
            if (!StringUtils.startsWith(url, "http", false)) {
               continue;
            }
            // skip subscriptions that are already known
            if (!subscriptions.isEmpty()) {
               int size = subscriptions.size();
               for (int existing = 0; existing < size; existing++) {
                  // Duplicates are found by exact URL. Because accepted entries are added to
                  // subscriptions at once, a URL repeated within the same import is also skipped.
                  if (Checks.equal(((SavedEntry)subscriptions.get(existing)).url, url)) {
                     continue subscriptionLoop;
                  }
               }
            }

            String label = TextUtils.trim(item.optString("label")).toString();
            String baseName;
            // With no label, the name falls back to the URL host. URI.create throws on a malformed
            // URL, which becomes a FailureResult and then null. A null host, from either path,
            // falls back to the whole URL.
            if (label.length() == 0) {
               Object host;
               try {
                  host = URI.create(url).getHost();
               } catch (Throwable e) {
                  host = new FailureResult(e);
               }

               if (host instanceof FailureResult) {
                  host = null;
               }

               baseName = (String)host;
               if (baseName == null) {
                  baseName = url;
               }
            } else {
               baseName = label;
            }

            // append a counter until the name is unique among subscriptions
            int suffix = 2;
            String name = baseName;

            nameLoop:
            while (!subscriptions.isEmpty()) {
               int size = subscriptions.size();
               for (int existing = 0; existing < size; existing++) {
                  if (Checks.equal(((SavedEntry)subscriptions.get(existing)).label, name)) {
                     name = baseName + " " + suffix;
                     suffix++;
                     continue nameLoop;
                  }
               }
               break;
            }

            // The third argument records whether the label came from the import rather than being
            // derived from the URL.
            SavedEntry entry = new SavedEntry(url, name, label.length() > 0, 24);
            subscriptions.add(entry);
            addedSubscriptions.add(entry);
         }
      }

      JSONArray serverArray = json.optJSONArray("servers");
      int addedServers = 0;
      if (serverArray != null) {
         int length = serverArray.length();

         serverLoop:
         for (int index = 0; index < length; index++) {
            // A server needs a non-empty name and an "outbound" object. Names are matched exactly,
            // so a name already stored, or one repeated earlier in this import, is skipped.
            JSONObject item = serverArray.optJSONObject(index);
            if (item != null) {
               String name = item.optString("name");
               JSONObject outbound = item.optJSONObject("outbound");
               if (name.length() != 0 && outbound != null) {
                  if (!localServers.isEmpty()) {
                     int size = localServers.size();
                     for (int existing = 0; existing < size; existing++) {
                        if (((ServerEntry)localServers.get(existing)).name.equals(name)) {
                           continue serverLoop;
                        }
                     }
                  }

                  localServers.add(new ServerEntry(name, outbound));
                  // Only servers that were actually added are counted for the summary text.
                  ++addedServers;
               }
            }
         }
      }

      // An existing selection is never overwritten; the imported choice applies only when no
      // server is selected yet.
      if (settings.selectedServer.length() == 0) {
         JSONObject selected = json.optJSONObject("selected");
         if (selected != null) {
            String serverName = selected.optString("name");
            String subscriptionUrl = selected.optString("sub");
            // A missing "sub" is treated as "none", and such a server is selected without any
            // check.
            if (subscriptionUrl.length() == 0) {
               subscriptionUrl = "none";
            }

            if (serverName.length() > 0) {
               if (!subscriptionUrl.equals("none")) {
                  // only select a server whose subscription is known
                  int size = subscriptions.size();
                  for (int existing = 0; existing < size; existing++) {
                     if (Checks.equal(((SavedEntry)subscriptions.get(existing)).url, subscriptionUrl)) {
                        settings.selectedSubscription = subscriptionUrl;
                        settings.selectedServer = serverName;
                        break;
                     }
                  }
               } else {
                  settings.selectedSubscription = subscriptionUrl;
                  settings.selectedServer = serverName;
               }
            }
         }
      }

      JSONObject routing = json.optJSONObject("routing");
      int skippedRules;
      Integer countryCount;
      Integer ruleCount;
      boolean dnsImported;
      boolean presetsImported;
      if (routing != null) {
         RoutingSettings routingSettings = settings.routingSettings;
         JSONObject presets = routing.optJSONObject("presets");
         if (presets != null) {
            // Each preset flag keeps its current value when its key is absent. ruTarget, however,
            // is always reassigned from parseTarget, which gets null when the key is missing.
            routingSettings.privateLanPreset = presets.optBoolean("private", routingSettings.privateLanPreset);
            routingSettings.telegram = presets.optBoolean("telegram", routingSettings.telegram);
            routingSettings.ru = presets.optBoolean("ru", routingSettings.ru);
            routingSettings.ads = presets.optBoolean("ads", routingSettings.ads);
            routingSettings.ruTarget = JsonUtils.parseTarget(presets.optJSONObject("ruTarget"));
            presetsImported = true;
         } else {
            presetsImported = false;
         }

         JSONArray countryArray = routing.optJSONArray("countries");
         if (countryArray != null) {
            ArrayList countries = routingSettings.countries;
            // The country list is cleared and rebuilt. Entries with an empty code are dropped and
            // "enabled" defaults to true. For example, three entries with one empty code give a
            // countryCount of 2.
            countries.clear();
            int length = countryArray.length();
            for (int index = 0; index < length; index++) {
               JSONObject country = countryArray.optJSONObject(index);
               if (country != null) {
                  String code = country.optString("code");
                  if (code.length() > 0) {
                     countries.add(new CountryRule(code, country.optBoolean("enabled", true), JsonUtils.parseTarget(country.optJSONObject("target"))));
                  }
               }
            }

            countryCount = countries.size();
         } else {
            countryCount = null;
         }

         JSONArray ruleArray = routing.optJSONArray("rules");
         if (ruleArray != null) {
            ArrayList rules = routingSettings.rules;
            // Rules are replaced as a whole. ruleCount counts the rules kept, and skippedRules
            // counts those dropped for naming only programs.
            rules.clear();
            int length = ruleArray.length();
            skippedRules = 0;
            for (int index = 0; index < length; index++) {
               JSONObject rule = ruleArray.optJSONObject(index);
               if (rule != null) {
                  ArrayList apps = ConfigParser.parseStringList(rule.optJSONArray("apps"));
                  // rules that only name programs and no apps are skipped
                  if (apps.isEmpty() && !ConfigParser.parseStringList(rule.optJSONArray("programs")).isEmpty()) {
                     ++skippedRules;
                  } else {
                     String label = rule.optString("label");
                     ArrayList domains = ConfigParser.parseStringList(rule.optJSONArray("domains"));
                     ArrayList ips = ConfigParser.parseStringList(rule.optJSONArray("ips"));
                     String port = rule.optString("port");
                     String network = rule.optString("network");
                     // An empty network string defaults to "tcp,udp".
                     if (network.length() == 0) {
                        network = "tcp,udp";
                     }

                     ArrayList protocols = ConfigParser.parseStringList(rule.optJSONArray("protocols"));
                     OutboundTarget target = JsonUtils.parseTarget(rule.optJSONObject("target"));
                     rules.add(new RuleEntry(label, domains, ips, port, network, protocols, apps, target));
                  }
               }
            }

            ruleCount = rules.size();
         } else {
            ruleCount = null;
            skippedRules = 0;
         }

         // has("dns") is true even when the value is not an object; optJSONObject then returns
         // null and dns is cleared. ipv6 is read only inside this branch.
         if (routing.has("dns")) {
            routingSettings.dns = routing.optJSONObject("dns");
            routingSettings.ipv6 = routing.optBoolean("ipv6", routingSettings.ipv6);
            dnsImported = true;
         } else {
            dnsImported = false;
         }
      } else {
         countryCount = null;
         ruleCount = null;
         presetsImported = false;
         skippedRules = 0;
         dnsImported = false;
      }

      // The summary is built before saving and is only handed to a thread when new subscriptions
      // were added.
      ContributionList summary = new ContributionList(addedSubscriptions, addedServers, presetsImported, countryCount, ruleCount, skippedRules, dnsImported);
      SettingsStore currentSettings = this.settings;
      if (currentSettings == null) {
         Checks.fail("settings");
         throw null;
      }
      // The settings are saved before the revision bump, so anything reacting to the new revision
      // sees the stored data.
      currentSettings.save(this);
      this.bumpRevision();
      // routing changes are reapplied to a running connection
      if ((presetsImported || countryCount != null || ruleCount != null || dnsImported)
            && (this.getConnectionState() == VpnState.CONNECTED || this.getConnectionState() == VpnState.CONNECTING)) {
         // Removing the callback before posting leaves at most one pending refresh, even after
         // several imports.
         Handler handler = this.mainHandler;
         ActivityLauncher refresh = this.statusRefresh;
         handler.removeCallbacks(refresh);
         handler.postDelayed(refresh, 1500L);
      }

      if (!addedSubscriptions.isEmpty()) {
         (new Thread(new MainThreadAction(summary, this, (byte)22))).start();
      }

      // Example: 2 subscriptions, 3 servers and 5 rules give the transfer_got text, then the
      // got_servers and got_rules texts joined by ", ", then a period.
      ArrayList parts = new ArrayList<>();
      if (!addedSubscriptions.isEmpty() || addedServers > 0) {
         parts.add(this.getString(R.string.got_servers, Integer.valueOf(addedSubscriptions.size()), Integer.valueOf(addedServers)));
      }

      if (presetsImported) {
         parts.add(this.getString(R.string.got_presets));
      }

      if (countryCount != null) {
         parts.add(this.getString(R.string.got_countries, Integer.valueOf(countryCount.intValue())));
      }

      if (ruleCount != null) {
         parts.add(this.getString(R.string.got_rules, Integer.valueOf(ruleCount.intValue())));
      }

      if (dnsImported) {
         parts.add(this.getString(R.string.got_dns));
      }

      String result;
      // Even when nothing new arrived, a count of skipped rules is still appended on a new line.
      if (parts.isEmpty()) {
         result = this.getString(R.string.transfer_nothing_new);
      } else {
         result = this.getString(R.string.transfer_got) + " " + CollectionText.join(parts, ", ", null, null, null, 62) + ".";
      }

      if (skippedRules > 0) {
         String skipped = this.getString(R.string.transfer_rules_skipped, Integer.valueOf(skippedRules));
         result = result + "\n" + skipped;
      }

      return result;
   }

   /**
    * Returns without action when no update is pending. A vanished file clears the pending update.
    * Without install permission it opens the system unknown-sources screen, and the install waits
    * for a later call. Otherwise it builds a content URI under the update provider and starts a
    * VIEW intent typed as an APK.
    */
   public final void installUpdate() {
      File updateFile = this.updateFile;
      if (updateFile == null) {
         return;
      }

      Map.Entry root = null;
      if (!updateFile.isFile()) {
         // Clearing both fields removes the pending update from the UI state, because the file on
         // disk is gone.
         this.updateFile = null;
         this.updateVersion.setValue(null);
         return;
      }

      if (!this.getPackageManager().canRequestPackageInstalls()) {
         Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this.getPackageName()));
         this.installPermissionLauncher.launch(intent);
         return;
      }

      // build the content URI from the most specific configured provider root
      FileProviderRoots roots = FileProvider.b(this, this.getPackageName() + ".updateprovider");
      String canonicalPath;
      try {
         // The canonical path resolves links and ".." parts, so the prefix check against provider
         // roots compares real locations. On IOException the problem is reported and nothing is
         // started.
         canonicalPath = updateFile.getCanonicalPath();
      } catch (IOException e) {
         ErrorUtils.report(updateFile, "Failed to resolve canonical path for ");
         return;
      }

      for (Object item : roots.roots.entrySet()) {
         Map.Entry candidate = (Map.Entry)item;
         String rootPath = ((File)candidate.getValue()).getPath();
         // A root matches when, after both paths pass through FileProvider.d, the file path starts
         // with the root path plus "/". Among several matches the longest raw root path wins.
         if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(rootPath).concat("/"))
               && (root == null || rootPath.length() > ((File)root.getValue()).getPath().length())) {
            root = candidate;
         }
      }

      if (root != null) {
         String rootPath = ((File)root.getValue()).getPath();
         // Example: root "/data/files" and file "/data/files/up/a.apk" give "up/a.apk". A root
         // ending in "/" needs no extra character skipped.
         String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
               : canonicalPath.substring(rootPath.length() + 1);
         // The root key is encoded in full, while the relative path keeps its "/" separators.
         String encodedPath = Uri.encode((String)root.getKey()) + "/" + Uri.encode(relativePath, "/");
         Uri uri = (new Uri.Builder()).scheme("content").authority(roots.authority).encodedPath(encodedPath).build();
         Intent intent = (new Intent("android.intent.action.VIEW")).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(268435457);
         this.startActivity(intent);
         return;
      }

      // When no configured root contains the file, only a report is made and no install screen
      // opens.
      ErrorUtils.report(canonicalPath, "Failed to find configured root that contains ");
   }

   /**
    * Saves, bumps the revision and cancels any pending refresh. While connected or connecting it
    * shows the "applied" toast and reposts the refresh after 1500 ms. Otherwise it shows the
    * "saved" toast and schedules nothing.
    */
   public final void saveSettings() {
      SettingsStore settings = this.settings;
      if (settings == null) {
         Checks.fail("settings");
         throw null;
      } else {
         settings.save(this);
         this.bumpRevision();
         Handler handler = this.mainHandler;
         ActivityLauncher refresh = this.statusRefresh;
         handler.removeCallbacks(refresh);
         if (this.getConnectionState() != VpnState.CONNECTED && this.getConnectionState() != VpnState.CONNECTING) {
            String message = this.getString(R.string.saved);
            this.showShortToast(message);
         } else {
            String message = this.getString(R.string.applied);
            this.showShortToast(message);
            handler.postDelayed(refresh, 1500L);
         }
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // The whole body sits in one try block, so checked exceptions from JSON parsing or file
      // writes are rethrown unchanged through sneakyThrow.
      try {
         super.onCreate(bundle);
         Set legacyKeys = ConfigParser.BUILTIN_PROTOCOLS;
         // The marker is written both after a migration and when there is nothing to migrate.
         // Either one, or an existing settings.json, skips this step on later launches.
         File marker = new File(this.getFilesDir(), "migrated-from-v1");
         ImportCounts report;
         // one-time migration from the old database and preferences
         if (!marker.exists() && !new File(this.getFilesDir(), "settings.json").isFile()) {
            File databasePath = this.getDatabasePath("alvelio");
            ConfigSources legacyData;
            if (databasePath.isFile()) {
               JSONArray legacySubscriptions = new JSONArray();
               JSONArray legacyProxies = new JSONArray();
               SQLiteDatabase database = SQLiteDatabase.openDatabase(databasePath.getPath(), null, 1);
               try {
                  Cursor cursor = database.rawQuery("SELECT label, url, titleSet FROM Subscription", null);
                  try {
                     // Each row becomes a JSON object, and the integer titleSet column becomes
                     // true when it is non-zero.
                     while (cursor.moveToNext()) {
                        legacySubscriptions.put(new JSONObject().put("label", cursor.getString(0))
                              .put("url", cursor.getString(1)).put("titleSet", cursor.getInt(2) != 0));
                     }
                  } catch (Throwable e) {
                     // closeFinally closes the cursor while keeping the original exception as the
                     // one rethrown; on success the cursor is closed right after the loop.
                     CloseableKt.closeFinally(cursor, e);
                     throw e;
                  }
                  cursor.close();

                  // Ordering by id keeps the proxies in the order they were stored.
                  Cursor proxyCursor = database.rawQuery("SELECT subscription, protocol, label, config FROM Proxy ORDER BY id", null);
                  try {
                     while (proxyCursor.moveToNext()) {
                        legacyProxies.put(new JSONObject().put("subscription", proxyCursor.getString(0))
                              .put("protocol", proxyCursor.getString(1)).put("label", proxyCursor.getString(2))
                              .put("config", proxyCursor.getString(3)));
                     }
                  } catch (Throwable e) {
                     CloseableKt.closeFinally(proxyCursor, e);
                     throw e;
                  }
                  proxyCursor.close();
               } catch (Throwable e) {
                  CloseableKt.closeFinally(database, e);
                  throw e;
               }
               database.close();

               HashMap preferences = new HashMap<>();
               preferences.putAll(this.getSharedPreferences("ALVELIO", 0).getAll());
               // The package's default preferences are merged second, so their values replace
               // "ALVELIO" values under the same key.
               preferences.putAll(this.getSharedPreferences(this.getPackageName() + "_preferences", 0).getAll());
               // A missing file yields null, and the matching part of ConfigSources is then null.
               String rulesText = ConfigParser.readConfigFile(this, "rules.json");
               JSONArray rules = rulesText != null ? new JSONArray(rulesText) : null;
               String dnsText = ConfigParser.readConfigFile(this, "dns.json");
               JSONObject dns = dnsText != null ? new JSONObject(dnsText) : null;
               String countryText = ConfigParser.readConfigFile(this, "country_presets.json");
               JSONArray countryPresets = countryText != null ? new JSONArray(countryText) : null;
               legacyData = new ConfigSources(legacySubscriptions, legacyProxies, rules, dns, countryPresets, preferences);
            } else {
               legacyData = null;
            }

            if (legacyData != null) {
               // buildConfig returns the migrated store and a report. The store is saved first,
               // and the marker records the report text.
               ObjectPair migration = ConfigParser.buildConfig(legacyData);
               SettingsStore migrated = (SettingsStore)migration.first;
               report = (ImportCounts)migration.second;
               migrated.save(this);
               FilesKt.writeText(marker, report.toString(), Charsets.UTF_8);
            } else {
               FilesKt.writeText(marker, "nothing to migrate", Charsets.UTF_8);
               report = null;
            }
         } else {
            report = null;
         }

         // The notice appears only when a migration actually ran during this launch.
         if (report != null) {
            String title = this.getString(R.string.migrated_title);
            String details = report.toString();
            this.migrationNotice.setValue(new ObjectPair(title, details));
         }

         // a stale connected state is reset when the VPN process is gone
         if (bundle == null && !this.isVpnProcessRunning()) {
            // This runs only on a fresh launch, not when the activity is recreated from a saved
            // bundle.
            String state = SetBase.status(this).state;
            if (Checks.equal(state, "connected") || Checks.equal(state, "connecting")) {
               SetBase.reportState(this, "off", null);
            }
         }

         // Settings are loaded only after the migration above has finished its save, and every
         // later method relies on this assignment.
         this.settings = SettingsLoader.load(this);
         File externalFilesDir = this.getExternalFilesDir(null);
         // getExternalFilesDir can return null, in which case the update is looked for in internal
         // storage.
         File apkFile = new File(externalFilesDir == null ? this.getFilesDir() : externalFilesDir, "alvelio_update.apk");
         ObjectPair pendingUpdate;
         if (apkFile.isFile()) {
            PackageInfo packageArchiveInfo = this.getPackageManager().getPackageArchiveInfo(apkFile.getPath(), 0);
            // The APK is kept only when its package name matches and its version code is higher.
            // Example: installed 40 and archive 41 gives a pending update, while archive 40, or an
            // unreadable archive with null info, is deleted.
            if (Checks.equal(packageArchiveInfo != null ? packageArchiveInfo.packageName : null, this.getPackageName())
                  && packageArchiveInfo.getLongVersionCode() > AndroidCompat.versionCode(this)) {
               String versionName = packageArchiveInfo.versionName;
               // A missing versionName is shown as an empty string.
               String version = versionName == null ? "" : versionName;
               pendingUpdate = new ObjectPair(apkFile, version);
            } else {
               apkFile.delete();
               pendingUpdate = null;
            }
         } else {
            pendingUpdate = null;
         }

         if (pendingUpdate != null) {
            File downloaded = (File)pendingUpdate.first;
            String version = (String)pendingUpdate.second;
            this.updateFile = downloaded;
            this.updateVersion.setValue(version);
         }

         ScreenContent screen = new ScreenContent(this, (byte)1);
         KeyCombiner content = new KeyCombiner(-3050021, true, screen);
         ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
         // If the content root already has a ComposeHostView as its first child, the new content
         // is set on it. Otherwise a new view is created and attached.
         View childAt = ((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
         ComposeHostView existingView;
         if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView)childAt;
         } else {
            existingView = null;
         }

         if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
         } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = this.getWindow().getDecorView();
            // The decor view gets lifecycle, ViewModel-store and saved-state owner tags, each only
            // when missing, before setContentView, so the composition can find these owners.
            if (AndroidCompat.findLifecycleOwner(decorView) == null) {
               decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (ViewModelStoreOwners.find(decorView) == null) {
               decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (SavedStateOwners.find(decorView) == null) {
               decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            this.setContentView(composeView, ContentDefaults.layoutParams);
         }

         // Auto-connect is considered only on a fresh launch.
         if (bundle == null) {
            SettingsStore settings = this.settings;
            if (settings == null) {
               Checks.fail("settings");
               throw null;
            }

            // auto-connect only when no permission prompt is needed
            if (settings.connectOnStart && settings.getSelectedServerConfig() != null && !Checks.equal(SetBase.status(this).state, "connected")
                  && !this.isVpnProcessRunning() && VpnService.prepare(this) == null) {
               this.startVpn();
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Removing the poller stops status polling while the activity is not in the foreground.
      this.mainHandler.removeCallbacks(this.statusPoller);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // A single post restarts polling each time the activity returns to the foreground.
      this.mainHandler.post(this.statusPoller);
   }

   public final void setStatusMessage(String message) {
      this.statusMessage.setValue(message);
   }

   public final void showShortToast(String message) {
      Toast.makeText(this, message, 0).show();
   }

   /**
    * Clears stopping, then reports "connecting" through SetBase and reads it back into status, so
    * the UI shows connecting before the service replies. startForegroundService requires the
    * service to enter the foreground promptly.
    */
   public final void startVpn() {
      this.stopping.setValue(Boolean.FALSE);
      SetBase.reportState(this, "connecting", null);
      ConnectionStatus current = SetBase.status(this);
      this.status.setValue(current);
      this.startForegroundService(new Intent(this, AlvelioVpnService.class).setAction("com.alvelio.app.START"));
   }

   public final void stopVpn() {
      this.stopping.setValue(Boolean.TRUE);
      // The STOP action goes through startService, and stopping stays true until startVpn clears
      // it.
      this.startService(new Intent(this, AlvelioVpnService.class).setAction("com.alvelio.app.STOP"));
   }

   public final void showLongToast(String message) {
      Toast.makeText(this, message, 1).show();
   }

   /**
    * Returns true only when a running process is named after the package with a ":vpn" suffix; a
    * null or empty process list gives false.
    */
   public final boolean isVpnProcessRunning() {
      List<ActivityManager.RunningAppProcessInfo> processes = this.getSystemService(ActivityManager.class).getRunningAppProcesses();
      if (processes != null && !processes.isEmpty()) {
         Iterator iterator = processes.iterator();
         while (iterator.hasNext()) {
            if (Checks.equal(((ActivityManager.RunningAppProcessInfo)iterator.next()).processName, this.getPackageName() + ":vpn")) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Precedence, from first to last: any state other than connected or connecting is OFF, then the
    * stopping flag, then connected, then connecting. Example: "connected" with stopping true gives
    * STOPPING.
    */
   public final VpnState getConnectionState() {
      String state = this.getStatus().state;
      if (!Checks.equal(state, "connected") && !Checks.equal(state, "connecting")) {
         return VpnState.OFF;
      }

      if ((Boolean)this.stopping.getValue()) {
         return VpnState.STOPPING;
      }

      if (Checks.equal(this.getStatus().state, "connected")) {
         return VpnState.CONNECTED;
      }

      return VpnState.CONNECTING;
   }

   // rethrows checked exceptions from onCreate without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original exception object is thrown unchanged;
      // the RuntimeException return type only lets callers write "throw sneakyThrow(...)".
      throw (T)thrown;
   }
}
