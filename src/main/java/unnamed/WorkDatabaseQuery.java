/*
 * One BooleanHandler that performs one of many operations on a single string argument, both chosen
 * at construction by the kind byte. execute casts its input to whatever that kind expects. Inputs
 * are an ItemSource for semantics values, an AppointmentReviewRow to copy with one field replaced,
 * a String to combine, or a DatabaseConnection for a prepared SQL statement on work tables. Every
 * database branch binds the argument as parameter 1 and closes its statement in finally. Any
 * throwable escapes unwrapped through sneakyThrow.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class WorkDatabaseQuery implements OneArgFunction {
/**
 * Selects the branch in execute: values 0 through 28 have their own case, and every other value,
 * negative ones included, falls to the default query.
 */
public final byte kind;
/**
 * The one value every branch uses, serving as a key, id, name, title or message depending on kind.
 */
public final String argument;

public WorkDatabaseQuery(String arg, byte mode) {
this.kind = mode;
this.argument = arg;
}

/**
 * Returns Unit for side-effect branches. Otherwise it returns a list, Boolean, Long, WorkState,
 * record or copied row, or null where a lookup finds nothing. An input of the wrong type for the
 * kind fails with ClassCastException.
 */
@Override
public final Object execute(Object input) {
// The whole dispatch sits in one try, so any failure, including one from close, reaches the
// rethrow at the end.
try {
byte kind = this.kind;
Unit unit = Unit.INSTANCE;
String argValue = this.argument;
switch (kind) {
case 0:
{
ItemSource itemSource = (ItemSource) input;
SemanticsPropertyKey key = TranslationStateKeys.STATE_KEY;
// Stores the argument under STATE_KEY; case 17 does the same with WORK_ID_KEY.
itemSource.put(key, (Object) argValue);
return unit;
}
case 1: {
DatabaseConnection conn = (DatabaseConnection) input;
String sql = "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
// The statement is prepared once per call, and the finally below closes it whether the loop
// finishes or a step throws.
DatabaseStatement stmt = conn.prepare(sql);
try {
// Binds the argument to the first placeholder; every query branch repeats this pattern.
stmt.bindString(argValue, 1);
ArrayList result = new ArrayList();
// Collects every matching work_spec_id; with no matches the result is an empty list, never null.
while (stmt.step()) {
String value = (String) stmt.getText(0);
result.add(value);
}
return result;
} finally {
stmt.close();
}
}
case 2: {
DatabaseConnection conn = (DatabaseConnection) input;
String sql = "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
boolean found = false;
// An aggregate query yields one row, so the false default only stands if step returns no row.
if (stmt.step()) {
long value = stmt.getLong(0);
int count = (int) value;
found = count != 0;
}
return found;
} finally {
stmt.close();
}
}
case 3: {
DatabaseConnection conn = (DatabaseConnection) input;
// Yields true only when the work has no prerequisite whose state differs from 2, which includes
// having no dependencies at all.
String sql = "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
boolean completed = false;
if (stmt.step()) {
long value = stmt.getLong(0);
int count = (int) value;
completed = count != 0;
}
return completed;
} finally {
stmt.close();
}
}
case 4: {
ItemSource itemSource = (ItemSource) input;
// Sets the item's string to the argument and its int to 5.
ItemOps.setString(itemSource, argValue);
int role = 5;
ItemOps.setInt(itemSource, role);
return unit;
}
case 5:
{
ItemSource itemSource = (ItemSource) input;
String value = argValue;
// Appends a fixed suffix before storing, so an argument of "Hall" becomes "Hall. Opens in Maps.
// Long press to copy.".
value = value.concat(". Opens in Maps. Long press to copy.");
ItemOps.setString(itemSource, value);
return unit;
}
case 6:
{
AppointmentReviewRow row = (AppointmentReviewRow) input;
String appointmentTitle = argValue;
// Cases 6 through 12 each copy the row with the argument in one position and null or false
// everywhere else; the final int differs per case and is passed to copy alongside the filled
// position.
return AppointmentReviewRow.copy(row, null, null, null, null, appointmentTitle, null, null,
false, null, null, null, false, false, 65471);
}
case 7:
{
AppointmentReviewRow row = (AppointmentReviewRow) input;
String errorMsg = argValue;
return AppointmentReviewRow.copy(row, null, null, null, errorMsg, null, null, null, false,
null, null, null, false, false, 63967);
}
case 8:
{
AppointmentReviewRow row = (AppointmentReviewRow) input;
String appointmentId = argValue;
return AppointmentReviewRow.copy(row, appointmentId, null, null, null, null, null, null,
false, null, null, null, false, false, 63995);
}
case 9:
{
AppointmentReviewRow row = (AppointmentReviewRow) input;
String errorMsgValue = argValue;
return AppointmentReviewRow.copy(row, null, null, errorMsgValue, null, null, null, null,
false, null, null, null, false, false, 63983);
}
case 10:
{
AppointmentReviewRow row = (AppointmentReviewRow) input;
String appointmentTitle = argValue;
return AppointmentReviewRow.copy(row, null, null, null, null, null, appointmentTitle, null,
false, null, null, null, false, false, 65407);
}
case 11:
{
AppointmentReviewRow row = (AppointmentReviewRow) input;
String appointmentId = argValue;
return AppointmentReviewRow.copy(row, null, appointmentId, null, null, null, null, null,
false, null, null, null, false, false, 63991);
}
case 12:
{
AppointmentReviewRow row = (AppointmentReviewRow) input;
// Builds the message from "Failed: " and the argument through FormatUtils.format, and places it in
// a later slot than the other copy cases.
String errorMsg = FormatUtils.format("Failed: ", argValue);
return AppointmentReviewRow.copy(row, null, null, null, null, null, null, null, false, null,
null, errorMsg, false, false, 60927);
}
case 13:
{
DatabaseConnection conn = (DatabaseConnection) input;
String sql = "SELECT long_value FROM Preference where `key`=?";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
// A missing row and a NULL long_value both give null; otherwise the value is returned boxed as a
// Long.
if (stmt.step() && !stmt.isNull(0)) {
long value = stmt.getLong(0);

return value;
} else {

return null;
}
} finally {
stmt.close();
}
}
case 14:
{
ItemOps.setString((ItemSource) input, argValue);
return unit;
}
case 15:
{
String value = (String) input;
String arg = argValue;
String accumulated = (String) arg;
// When value is blank, this returns value if it is at least as long as the argument and the
// argument otherwise, so three spaces against "ab" returns the spaces. When value is not blank, it
// returns the argument followed by value, so "ab" and "cd" give "abcd".
if (StringUtils.isNullOrBlank(value)) {

if (value.length() >= arg.length()) {

accumulated = value;
}
} else {

value = accumulated.concat(value);
accumulated = value;
}

return accumulated;
}
case 16:
{
DatabaseConnection conn = (DatabaseConnection) input;
String sql = "DELETE FROM SystemIdInfo where work_spec_id=?";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
// One step runs the DELETE; it produces no rows, so Unit is returned whatever it removed.
stmt.step();
} finally {
stmt.close();
}
return unit;
}
case 17:
{
ItemSource itemSource = (ItemSource) input;
SemanticsPropertyKey key = TranslationStateKeys.WORK_ID_KEY;
itemSource.put(key, (Object) argValue);
return unit;
}
case 18:
{
DatabaseConnection conn = (DatabaseConnection) input;
String sql = "SELECT name FROM workname WHERE work_spec_id=?";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
ArrayList result = new ArrayList();
// Returns every name attached to the work id, or an empty list when it has none.
while (stmt.step()) {
String name = (String) stmt.getText(0);
result.add(name);
}
return result;
} finally {
stmt.close();
}
}
case 19:
{
DatabaseConnection conn = (DatabaseConnection) input;
String sql = "DELETE from WorkProgress where work_spec_id=?";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
stmt.step();
} finally {
stmt.close();
}
return unit;
}
case 20:
{
DatabaseConnection conn = (DatabaseConnection) input;
String sql = "SELECT * FROM workspec WHERE id=?";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
// Column positions are resolved by name before stepping, so the reads below do not depend on the
// table's column order.
int idIndex = RuleParser.columnIndex(stmt, "id");
int stateIndex = RuleParser.columnIndex(stmt, "state");
int workerClassIndex = RuleParser.columnIndex(stmt, "worker_class_name");
int inputMergerIndex = RuleParser.columnIndex(stmt, "input_merger_class_name");
int inputIndex = RuleParser.columnIndex(stmt, "input");
int outputIndex = RuleParser.columnIndex(stmt, "output");
int initialDelayIndex = RuleParser.columnIndex(stmt, "initial_delay");
int intervalDurationIndex = RuleParser.columnIndex(stmt, "interval_duration");
int flexDurationIndex = RuleParser.columnIndex(stmt, "flex_duration");
int runAttemptIndex = RuleParser.columnIndex(stmt, "run_attempt_count");
int backoffIndex = RuleParser.columnIndex(stmt, "backoff_policy");
int backoffDelayIndex = RuleParser.columnIndex(stmt, "backoff_delay_duration");
int lastEnqueueIndex = RuleParser.columnIndex(stmt, "last_enqueue_time");
int minRetentionIndex = RuleParser.columnIndex(stmt, "minimum_retention_duration");
int scheduleRequestedIndex = RuleParser.columnIndex(stmt, "schedule_requested_at");
int inForegroundIndex = RuleParser.columnIndex(stmt, "run_in_foreground");
int outOfQuotaIndex = RuleParser.columnIndex(stmt, "out_of_quota_policy");
int periodCountIndex = RuleParser.columnIndex(stmt, "period_count");
int generationIndex = RuleParser.columnIndex(stmt, "generation");
int nextOverrideIndex = RuleParser.columnIndex(stmt, "next_schedule_time_override");
int nextOverrideGenIndex = RuleParser.columnIndex(stmt, "next_schedule_time_override_generation");
int stopReasonIndex = RuleParser.columnIndex(stmt, "stop_reason");
int traceTagIndex = RuleParser.columnIndex(stmt, "trace_tag");
int backoffInterruptionsIndex = RuleParser.columnIndex(stmt, "backoff_on_system_interruptions");
int networkTypeIndex = RuleParser.columnIndex(stmt, "required_network_type");
int networkReqIndex = RuleParser.columnIndex(stmt, "required_network_request");
int chargingIndex = RuleParser.columnIndex(stmt, "requires_charging");
int deviceIdleIndex = RuleParser.columnIndex(stmt, "requires_device_idle");
int batteryNotLowIndex = RuleParser.columnIndex(stmt, "requires_battery_not_low");
int storageNotLowIndex = RuleParser.columnIndex(stmt, "requires_storage_not_low");
int contentDelayIndex = RuleParser.columnIndex(stmt, "trigger_content_update_delay");
int maxContentDelayIndex = RuleParser.columnIndex(stmt, "trigger_max_content_delay");
int uriTriggersIndex = RuleParser.columnIndex(stmt, "content_uri_triggers");
WorkSpecRecord record = null;
// Only the first row is read; when no row matches the id, the method returns null.
if (stmt.step()) {


String idValue = stmt.getText(idIndex);
WorkState stateValue = WorkConverters.toState((int) stmt.getLong(stateIndex));
String workerClassName = stmt.getText(workerClassIndex);
String inputMergerName = stmt.getText(inputMergerIndex);
byte[] inputBlob = stmt.getBlob(inputIndex);
Data inputData = WorkConverters.toData(inputBlob);
Data outputData = WorkConverters.toData(stmt.getBlob(outputIndex));
long initialDelay = stmt.getLong(initialDelayIndex);
long intervalDuration = stmt.getLong(intervalDurationIndex);
long flexDuration = stmt.getLong(flexDurationIndex);
// Integer columns come back as long and are narrowed with an int cast, and flag columns count as
// true for any nonzero value.
int runAttemptCount = (int) stmt.getLong(runAttemptIndex);
BackoffPolicy backoffPolicyValue = WorkConverters.toBackoffPolicy((int) stmt.getLong(backoffIndex));
long backoffDelayDuration = stmt.getLong(backoffDelayIndex);
long lastEnqueueTime = stmt.getLong(lastEnqueueIndex);
long minimumRetentionDuration = stmt.getLong(minRetentionIndex);
long scheduleRequestedAt = stmt.getLong(scheduleRequestedIndex);
boolean runInForeground = (int) stmt.getLong(inForegroundIndex) != 0;
OutOfQuotaPolicy outOfQuotaPolicyValue = WorkConverters.toOutOfQuotaPolicy((int) stmt.getLong(outOfQuotaIndex));
int periodCountValue = (int) stmt.getLong(periodCountIndex);
int generationValue = (int) stmt.getLong(generationIndex);
long nextScheduleTimeOverride = stmt.getLong(nextOverrideIndex);
int nextScheduleTimeOverrideGeneration = (int) stmt.getLong(nextOverrideGenIndex);
int stopReasonValue = (int) stmt.getLong(stopReasonIndex);
// trace_tag and backoff_on_system_interruptions are the only columns checked for NULL; a NULL flag
// stays null rather than becoming false.
String traceTagValue = stmt.isNull(traceTagIndex) ? null : stmt.getText(traceTagIndex);
Number backoffInterruptionsValue = stmt.isNull(backoffInterruptionsIndex) ? null : (Number) (int) stmt.getLong(backoffInterruptionsIndex);
Boolean backoffInterruptionsWrapper = backoffInterruptionsValue != null ? Boolean.valueOf(backoffInterruptionsValue.intValue() != 0) : null;
RequiredNetwork networkTypeValue = WorkConverters.toNetworkType((int) stmt.getLong(networkTypeIndex));
ConstraintsHolder networkRequest = WorkConverters.toNetworkRequest(stmt.getBlob(networkReqIndex));
boolean requiresCharging = (int) stmt.getLong(chargingIndex) != 0;
boolean requiresDeviceIdle = (int) stmt.getLong(deviceIdleIndex) != 0;
boolean requiresBatteryNotLow = (int) stmt.getLong(batteryNotLowIndex) != 0;
boolean requiresStorageNotLow = (int) stmt.getLong(storageNotLowIndex) != 0;
long contentUpdateDelay = stmt.getLong(contentDelayIndex);
long maxContentDelay = stmt.getLong(maxContentDelayIndex);
LinkedHashSet contentUriTriggers = WorkConverters.toUriSet(stmt.getBlob(uriTriggersIndex));
// The constraint columns are gathered into WorkConstraints first, because WorkSpecRecord takes
// them as a single argument.
ConstraintSpec constraints = new ConstraintSpec(networkRequest, networkTypeValue,
requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow,
contentUpdateDelay, maxContentDelay, contentUriTriggers);
record = new WorkSpecRecord(idValue, stateValue, workerClassName, inputMergerName,
inputData, outputData, initialDelay, intervalDuration, flexDuration,
constraints, runAttemptCount, backoffPolicyValue, backoffDelayDuration,
lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt,
runInForeground, outOfQuotaPolicyValue, periodCountValue, generationValue,
nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReasonValue,
traceTagValue, backoffInterruptionsWrapper);
}
return record;
} finally {
stmt.close();
}
}
case 21:
{
DatabaseConnection conn = (DatabaseConnection) input;
String sql = "SELECT state FROM workspec WHERE id=?";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
Integer currentState = null;
if (stmt.step()) {
// Returns null when no row matches or the state is NULL; otherwise the code is mapped through
// WorkConverters.toState.
boolean isNull = stmt.isNull(0);
if (!isNull) {
long value = stmt.getLong(0);
currentState = (int) value;
}
if (currentState != null) {
int stateCode = currentState.intValue();
return WorkConverters.toState(stateCode);
}
}
return null;
} finally {
stmt.close();
}
}
case 22:
{
DatabaseConnection conn = (DatabaseConnection) input;
String sql = "DELETE FROM workspec WHERE id=?";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
stmt.step();
} finally {
stmt.close();
}
return unit;
}
case 23:
{
DatabaseConnection conn = (DatabaseConnection) input;
// Joins through workname, returning one WorkIdAndState with id and mapped state for every workspec
// carrying the given name.
String sql = "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
ArrayList resultList = new ArrayList();
while (stmt.step()) {
String workId = stmt.getText(0);
int stateValue = (int) stmt.getLong(1);
WorkState stateValueCasted = WorkConverters.toState(stateValue);
WorkIdAndState workIdAndState = new WorkIdAndState();
workIdAndState.id = workId;
workIdAndState.state = stateValueCasted;
resultList.add(workIdAndState);
}
return resultList;
} finally {
stmt.close();
}
}
case 24:
{
DatabaseConnection conn = (DatabaseConnection) input;
// Sets state to 5, and sets stop_reason to 1 where the state was 1 and to -256 elsewhere; SQL
// evaluates SET expressions against the row as it was before the update, so the CASE sees the old
// state.
String updateSql = "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
DatabaseStatement stmt = conn.prepare(updateSql);
try {
stmt.bindString(argValue, 1);
stmt.step();
// Read after step, so the update has already run when the connection is queried; case 26 follows
// the same order.
return UpdateHelper.changedRows(conn);
} finally {
stmt.close();
}
}
case 25:
{
DatabaseConnection conn = (DatabaseConnection) input;
// True only when the work exists with state 0 and schedule_requested_at is not -1.
String sql = "SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
boolean result = false;
if (stmt.step()) {
long value = stmt.getLong(0);
int count = (int) value;
result = count != 0;
}
return result;
} finally {
stmt.close();
}
}
case 26:
{
DatabaseConnection conn = (DatabaseConnection) input;
String resetSql = "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
DatabaseStatement stmt = conn.prepare(resetSql);
try {
stmt.bindString(argValue, 1);
stmt.step();
return UpdateHelper.changedRows(conn);
} finally {
stmt.close();
}
}
case 27:
{
DatabaseConnection conn = (DatabaseConnection) input;
// The increment happens in SQL, so the new count derives from the stored value rather than one
// read earlier.
String incrementSql = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
DatabaseStatement stmt = conn.prepare(incrementSql);
try {
stmt.bindString(argValue, 1);
stmt.step();
} finally {
stmt.close();
}
return unit;
}
case 28:
{
DatabaseConnection conn = (DatabaseConnection) input;
// Gathers the output blob of each prerequisite of the given work, each converted to Data.
String sql = "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
ArrayList inputs = new ArrayList();
while (stmt.step()) {
byte[] blobValue = stmt.getBlob(0);
Data data = WorkConverters.toData(blobValue);
inputs.add(data);
}
return inputs;
} finally {
stmt.close();
}
}
default:
{
DatabaseConnection conn = (DatabaseConnection) input;
// Default branch: ids of named work whose state is not 2, 3 or 5.
String sql = "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)";
DatabaseStatement stmt = conn.prepare(sql);
try {
stmt.bindString(argValue, 1);
ArrayList idList = new ArrayList();
while (stmt.step()) {
String id = stmt.getText(0);
idList.add(id);
}
return idList;
} finally {
stmt.close();
}
}
}
} catch (Throwable exception) {
// Rethrows the original throwable unchanged, so checked exceptions from the connection pass
// without wrapping; sneakyThrow throws itself, so this outer throw is never reached.
throw sneakyThrow(exception);
}
}

// rethrows any throwable without declaring checked exceptions
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
throw (T) thrown;
}
}
