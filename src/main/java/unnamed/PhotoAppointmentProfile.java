/*
 * Holds one facility's appointment settings (facility name, address, zone, rules keyed by code
 * prefix, and verified rows) and uses them to describe, locate and correct appointments.
 * describeAppointment and formatLocation both look up the first matching FacilityRule through
 * findRule and pick text from it, from the profile's own address, or from the appointment itself.
 * enrichAppointments never changes its input: it returns a list of the same size and order, where
 * some appointments are replaced by copies that carry codes and location from one verified row.
 * Equality and hashing cover all five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class PhotoAppointmentProfile {
	public final String facility;
	public final String address;
	public final String zone;
	public final ArrayList rules;
	public final ArrayList verifiedRows;
	/** zone under the name the review code reads. */
	public final String timeZone;

	/**
	 * Only address and zone are null-checked: getClass() throws NullPointerException for them,
	 * while facility and both lists are stored unchecked.
	 */
	public PhotoAppointmentProfile(String facility, String address, String zone, ArrayList rules, ArrayList verifiedRows) {
		address.getClass();
		zone.getClass();
		this.facility = facility;
		this.address = address;
		this.zone = zone;
		this.rules = rules;
		this.verifiedRows = verifiedRows;
		this.timeZone = zone;
	}

	/**
	 * Builds a multi-line text from the code and location, plus optional lines for duration,
	 * clinic and video. For example, code "X 1", location "Room 2" and duration 30 produce three
	 * lines, ending in "Printed duration: 30 minutes".
	 */
	public final String describeAppointment(Appointment appointment) {
		StringBuilder sb = new StringBuilder("Printed appointment code: ");
		String code = appointment.code;
		sb.append(code);
		sb.append("\nPrinted location: ");
		sb.append(appointment.location);
		Number duration = appointment.duration;
		if (duration != null) {
			int intValue = duration.intValue();
			sb.append("\nPrinted duration: ");
			sb.append(intValue);
			sb.append(" minutes");
		}
		FacilityRule rule = findRule(code);
		if (rule != null) {
			String clinic = rule.clinic;
			if (clinic != null) {
				// A clinic made only of whitespace is treated as absent, so no empty "Clinic:"
				// line is written.
				if (StringUtils.isBlank(clinic)) {
					clinic = null;
				}
				if (clinic != null) {
					sb.append("\nClinic: ");
					sb.append(clinic);
				}
			}
		}
		FacilityRule videoRule = findRule(code);
		if (videoRule != null && videoRule.video) {
			sb.append("\nRemote video appointment; no travel destination.");
		}
		return sb.toString();
	}

	/**
	 * Picks in order: "Video visit" for a video rule; facility and profile address joined by ", "
	 * when a rule matched and the address is not blank; otherwise the appointment's own location
	 * text.
	 */
	public final String formatLocation(Appointment appointment) {
		FacilityRule rule = findRule(appointment.code);
		if (rule != null && rule.video) {
			return "Video visit";
		}
		if (rule != null) {
			String address = this.address;
			if (!StringUtils.isBlank(address)) {
				return JsonUtils.concat(this.facility, ", ", address);
			}
		}
		return appointment.location;
	}

	/**
	 * For each appointment, first counts how many list entries share its facility, address and
	 * duration. Only when that count is one does it search the verified rows, so duplicated
	 * appointments are always passed through unchanged.
	 */
	public final ArrayList enrichAppointments(ArrayList appointments) {
		ArrayList result = new ArrayList(CollectionUtils.collectionSize(appointments));
		Iterator it = appointments.iterator();
		while (it.hasNext()) {
			Appointment appointment = (Appointment) it.next();
			int matches;
			if (appointments.isEmpty()) {
				matches = 0;
			} else {
				Iterator it2 = appointments.iterator();
				matches = 0;
				while (it2.hasNext()) {
					Appointment other = (Appointment) it2.next();
					// The scan includes the appointment itself, so an appointment that has no twin
					// gets a count of 1, not 0.
					if (ObjectUtils.areEqual(other.facility, appointment.facility) && ObjectUtils.areEqual(other.address, appointment.address) && ObjectUtils.areEqual(other.duration, appointment.duration)) {
						matches++;
						if (matches < 0) {
							ListUtils.throwCountOverflow();
							throw null;
						}
					}
				}
			}
			// Only appointments that are unique in the list are matched against verified rows
			if (matches == 1) {
				appointment.getClass();
				ArrayList candidates = new ArrayList();
				ArrayList rows = this.verifiedRows;
				int size = rows.size();
				int index = 0;
				while (true) {
					if (index >= size) {
						break;
					}
					Object obj = rows.get(index);
					index++;
					VerifiedRow verifiedRow = (VerifiedRow) obj;
					// A row must equal the appointment in facility and address and have the same
					// duration; an appointment with a null duration never gets any candidate.
					if (verifiedRow.facility.equals(appointment.facility) && verifiedRow.address.equals(appointment.address)) {
						int rowDuration = verifiedRow.duration;
						Integer duration = appointment.duration;
						if (duration != null && rowDuration == duration.intValue()) {
							candidates.add(obj);
						}
					}
				}
				// When two or more rows fit, no single row is chosen and the appointment stays as
				// it is.
				if (candidates.size() == 1) {
					VerifiedRow match = (VerifiedRow) ListUtils.single(candidates);
					Iterator codes = ((Iterable) ListUtilsKt.tokens(appointment.code)).iterator();
					loop2: while (true) {
						if (!codes.hasNext()) {
							break;
						}
						String code = (String) codes.next();
						Iterator rowCodes = ((Iterable) ListUtilsKt.tokens(match.codes)).iterator();
						while (rowCodes.hasNext()) {
							String rowCode = (String) rowCodes.next();
							if (!ObjectUtils.areEqual(code, rowCode)) {
								// Tokens that are not equal only count as a match when they have
								// the same length of at least 5 and differ in at most one
								// position. For example, "AB123" against "AB128" matches, while
								// "AB1" against "AB2" is skipped.
								if (code.length() != rowCode.length() || code.length() < 5) {
									continue;
								}
								IndexProgression indices = new IndexRange(0, code.length() - 1, 1);
								int differences;
								if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
									Iterator positions = indices.iterator();
									differences = 0;
									while (true) {
										if (!((IndexIterator) positions).hasMore) {
											break;
										}
										int position = ((IndexIterator) positions).nextInt();
										if (code.charAt(position) != rowCode.charAt(position) && (differences = differences + 1) < 0) {
											ListUtils.throwCountOverflow();
											throw null;
										}
									}
								} else {
									differences = 0;
								}
								// Codes of equal length (at least 5) may differ in one character
								if (differences > 1) {
									continue;
								}
							}
							// The first matching token pair replaces the appointment with a copy
							// holding the row's codes and location, and the labelled break ends
							// the search over all remaining tokens.
							appointment = Appointment.copy$default(appointment, null, null, null, match.codes, match.location, 39);
							break loop2;
						}
					}
				}
			}
			result.add(appointment);
		}
		return result;
	}

	/**
	 * Returns the first rule, in list order, whose trimmed prefix matches the trimmed code through
	 * NumberParser.matches, or that the code starts with once a space is added. For example,
	 * prefix "MRI" fits "MRI 4" under the second test. It returns null when no rule fits, and a
	 * null code throws.
	 */
	public final FacilityRule findRule(String code) {
		code.getClass();
		Object found = null;
		for (Object candidate : this.rules) {
			FacilityRule facilityRule = (FacilityRule) candidate;
			if (!StringUtils.matches(StringUtils.trim(code).toString(), StringUtils.trim(facilityRule.prefix).toString()) && !StringUtils.startsWith(StringUtils.trim(code).toString(), StringUtils.trim(facilityRule.prefix).toString() + " ", true)) {
				continue;
			}
			found = candidate;
			break;
		}
		return (FacilityRule) found;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PhotoAppointmentProfile)) {
			return false;
		}
		PhotoAppointmentProfile photoAppointmentProfile = (PhotoAppointmentProfile) obj;
		if (this.facility.equals(photoAppointmentProfile.facility) && ObjectUtils.areEqual(this.address, photoAppointmentProfile.address) && ObjectUtils.areEqual(this.zone, photoAppointmentProfile.zone) && this.rules.equals(photoAppointmentProfile.rules) && this.verifiedRows.equals(photoAppointmentProfile.verifiedRows)) {
			return true;
		}
		return false;
	}

	public final int hashCode() {
		// Folds facility, address and zone with multiplier 31, then the rules and the verified
		// rows, which are the same fields that equals compares.
		int hash = FormatUtils.combineHash(FormatUtils.combineHash(this.facility.hashCode() * 31, 31, this.address), 31, this.zone);
		return this.verifiedRows.hashCode() + ((this.rules.hashCode() + hash) * 31);
	}

	public final String toString() {
		StringBuilder sb = JsonUtils.builder("PhotoAppointmentProfile(facility=", this.facility, ", address=", this.address, ", zone=");
		sb.append(this.zone);
		sb.append(", rules=");
		sb.append(this.rules);
		sb.append(", verifiedRows=");
		sb.append(this.verifiedRows);
		sb.append(")");
		return sb.toString();
	}
}
