/*
 * Turns positioned text words, such as words read from an image of a schedule, into a list of
 * dated events. extractEvents first finds words that open a date (a month name or a slash date)
 * and attaches nearby weekday, day and year words, using distances measured in multiples of the
 * median word height; a missing year is resolved against today. It then keeps the leftmost column
 * of dates and decides whether each date's parts are stacked vertically. Each date gets a vertical
 * window reaching down to the next date, and the unused words in that window become the event's
 * title and description. The name tables and patterns are built once at class load and shared by
 * every call, and isNear and normalizeToken supply the same-line test and the token cleaning used
 * throughout.
 */
package unnamed;
import kotlin.Result.Failure;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * All members are static, and the tables below are filled once by the static initializer before
 * any method can read them.
 */
public abstract class DateParser {
  /**
   * Lower-case US English month names, full and short, plus "sept", each mapped to its Month. Keys
   * are compared with normalizeToken output, so a word such as "Jan." matches "jan".
   */
  public static final Map monthNames;

  /**
   * Lower-case US English weekday names, full and short, mapped to DayOfWeek. They are used both
   * to find weekday words and to read the weekday back for the mismatch check.
   */
  public static final Map weekdayNames;

  /**
   * Month/day with an optional two- or four-digit year. Group 1 is the month, group 2 the day and
   * group 3 the year, so "3/14/24" reads as month 3, day 14, year 24.
   */
  public static final RegexPattern slashDatePattern;

  /**
   * A one- or two-digit day with an optional English ordinal suffix, so "5", "21st" and "3rd" all
   * match, and group 1 holds the digits.
   */
  public static final RegexPattern ordinalDayPattern;

  /**
   * Four-digit years from 2000 to 2099; where callers use matches, only whole tokens are accepted.
   */
  public static final RegexPattern yearPattern;

  /**
   * Two consecutive letters in any script, used as the test that a word or line carries real text
   * rather than only digits or punctuation.
   */
  public static final RegexPattern twoLetterPattern;

  static {
    // full and short lower-case month names mapped to their month
    Month[] months = Month.values();
    // Each month contributes one pair per text style, so twelve months give twenty-four name
    // entries before the extra key is added.
    ArrayList monthPairs = new ArrayList<>();
    for (Month month : months) {
      Iterable styles = ListUtils.listOf(new TextStyle[]{TextStyle.FULL, TextStyle.SHORT});
      ArrayList names = new ArrayList<>(ListUtils.sizeOrDefault(styles));
      for (TextStyle style : (Iterable<TextStyle>) styles) {
        Locale locale = Locale.US;
        // Locale.US is used for both the display name and the lower-casing, so the keys don't
        // change with the machine's default locale.
        String displayName = month.getDisplayName(style, locale);
        String name = displayName.toLowerCase(locale);
        names.add(new ValuePair(name, month));
      }
      ListUtils.addAll(monthPairs, names);
    }
    Map monthMap = MapHelpers.toMap(monthPairs);
    Month september = Month.SEPTEMBER;
    Map withSept;
    // "sept" is accepted as an extra abbreviation for September alongside the short form. It goes
    // into a new LinkedHashMap copy rather than into the map returned by toMap.
    if (monthMap.isEmpty()) {
      withSept = Collections.singletonMap("sept", september);
    } else {
      AbstractMap copy = new LinkedHashMap<>(monthMap);
      copy.put("sept", september);
      withSept = copy;
    }
    monthNames = withSept;

    // full and short lower-case weekday names mapped to their day
    DayOfWeek[] days = DayOfWeek.values();
    ArrayList dayPairs = new ArrayList<>();
    for (DayOfWeek day : days) {
      Iterable styles = ListUtils.listOf(new TextStyle[]{TextStyle.FULL, TextStyle.SHORT});
      ArrayList names = new ArrayList<>(ListUtils.sizeOrDefault(styles));
      for (TextStyle style : (Iterable<TextStyle>) styles) {
        Locale locale = Locale.US;
        String displayName = day.getDisplayName(style, locale);
        String name = displayName.toLowerCase(locale);
        names.add(new ValuePair(name, day));
      }
      ListUtils.addAll(dayPairs, names);
    }
    weekdayNames = MapHelpers.toMap(dayPairs);

    slashDatePattern = new RegexPattern("(\\d{1,2})/(\\d{1,2})(?:/(\\d{4}|\\d{2}))?", (byte) 1);
    ordinalDayPattern = new RegexPattern("(\\d{1,2})(?:st|nd|rd|th)?", (byte) 1);
    yearPattern = new RegexPattern("20\\d\\d", (byte) 1);
    twoLetterPattern = new RegexPattern("\\p{L}{2}", (byte) 1);
  }

  /**
   * The code treats larger y values as lower on the page, and every word must carry left, right,
   * top and bottom edges in one coordinate system. The today argument decides which year a date
   * without a year gets. The method returns an empty list when there are no usable words or no
   * dates; otherwise it returns one event per kept date, with duplicates removed.
   */
  public static List extractEvents(List words, LocalDate today) {
    ArrayList localWords = new ArrayList<>();
    Iterator iterator = words.iterator();
    while (iterator.hasNext()) {
      Object next = iterator.next();
      Word word = (Word) next;
      // Zero-height or blank words are dropped here and never considered again, which also keeps
      // medianHeight from being pulled toward zero.
      if (word.height() > 0 && !StringUtils.isBlank(word.text)) {
        localWords.add(next);
      }
    }
    boolean empty = localWords.isEmpty();
    // This shared empty list is returned both when no usable words remain and when no date
    // candidates are found.
    EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
    List datedWords;
    if (!empty) {
      ArrayList heights = new ArrayList<>(ListUtils.sizeOrDefault(localWords));
      int heightCount = localWords.size();
      int heightIndex = 0;
      while (heightIndex < heightCount) {
        Object next = localWords.get(heightIndex);
        heightIndex++;
        heights.add(Integer.valueOf(((Word) next).height()));
      }
      // Takes the element at index size/2 of the sorted heights, which is the upper median:
      // heights 5, 8, 9 and 12 give index 2, so 9. Every distance below is scaled from this value,
      // and it is raised to at least 1 so its multiples stay positive.
      int medianHeight = ((Number) ListUtils.sorted(heights).get(localWords.size() / 2)).intValue();
      if (medianHeight < 1) {
        medianHeight = 1;
      }

      // collect every word that starts a date, together with its weekday, day and year words
      ArrayList candidates = new ArrayList<>();
      int wordCount = localWords.size();
      int wordIndex = 0;
      Map months;
      RegexPattern twoLetters;
      // The month map and the two-letter pattern are copied into locals on every pass so that they
      // are still available after the loop, in the offset and text steps.
      while (true) {
        months = DateParser.monthNames;
        twoLetters = DateParser.twoLetterPattern;
        if (wordIndex >= wordCount) {
          break;
        }
        Object next = localWords.get(wordIndex);
        wordIndex++;
        Word dateWord = (Word) next;
        // Tokens are stripped of surrounding punctuation and lower-cased, so "January," is looked
        // up as "january".
        String token = normalizeToken(dateWord);
        int dateLeft = dateWord.left;
        // find searches anywhere in the token, so a slash date inside a longer token also counts.
        // A month name, by contrast, must equal the whole token.
        RegexMatch slashMatch = DateParser.slashDatePattern.find(token);
        Month month = (Month) months.get(token);
        DateCandidate candidate;
        found: {
          notDate: {
            int monthValue;
            // A word starts a date only if it is a month name or contains a slash date; otherwise
            // control leaves through notDate and no candidate is made for it.
            if (month == null) {
              if (slashMatch == null) {
                break notDate;
              }
              String monthText = (String) ((MatchGroupValues) slashMatch.groups()).get(1);
              if (monthText == null) {
                break notDate;
              }
              // Slash dates are read month first. A month above 12 still reaches LocalDate.of
              // later, where it fails and is dropped.
              monthValue = Integer.parseInt(monthText);
            } else {
              monthValue = month.getValue();
            }

            // words starting at about the same horizontal position
            ArrayList sameColumn = new ArrayList<>();
            int columnCount = localWords.size();
            int columnIndex = 0;
            while (columnIndex < columnCount) {
              Object other = localWords.get(columnIndex);
              columnIndex++;
              // With medianHeight 10, a word belongs to this column when its left edge is within
              // 20 of the date's left edge on either side. The date word itself is always
              // included.
              if (Math.abs(((Word) other).left - dateLeft) <= medianHeight * 2) {
                sameColumn.add(other);
              }
            }

            // weekday names just left of the date on its line, or just above it
            ArrayList weekdayWords = new ArrayList<>();
            int weekdayCount = localWords.size();
            int weekdayIndex = 0;
            Map weekdays;
            while (true) {
              weekdays = DateParser.weekdayNames;
              if (weekdayIndex >= weekdayCount) {
                break;
              }
              Object other = localWords.get(weekdayIndex);
              weekdayIndex++;
              Word weekdayWord = (Word) other;
              if (weekdays.containsKey(normalizeToken(weekdayWord))) {
                int weekdayRight = weekdayWord.right;
                // A weekday name is accepted if it ends left of the date, at most two median
                // heights away, on the same line. Failing that, it must sit in the date's column
                // with its bottom between two median heights above the date's top and a quarter
                // height below it; with medianHeight 10 that band runs from 20 above to 2 below.
                if (weekdayRight > dateLeft || dateLeft - weekdayRight > medianHeight * 2 || !isNear(weekdayWord, dateWord)) {
                  if (!sameColumn.contains(weekdayWord)) {
                    continue;
                  }
                  int weekdayBottom = weekdayWord.bottom;
                  int dateTop = dateWord.top;
                  if (weekdayBottom > medianHeight / 4 + dateTop || dateTop - weekdayBottom > medianHeight * 2) {
                    continue;
                  }
                }
                weekdayWords.add(other);
              }
            }

            Iterator weekdayIterator = weekdayWords.iterator();
            Object nearest;
            // When several weekday names qualify, the one whose vertical centre is closest to the
            // date word wins, and the first one seen is kept on ties.
            if (!weekdayIterator.hasNext()) {
              nearest = null;
            } else {
              nearest = weekdayIterator.next();
              if (weekdayIterator.hasNext()) {
                Word first = (Word) nearest;
                int bestDistance = Math.abs(dateWord.centerY() - first.centerY());
                do {
                  Object other = weekdayIterator.next();
                  Word otherWord = (Word) other;
                  int distance = Math.abs(dateWord.centerY() - otherWord.centerY());
                  if (bestDistance > distance) {
                    bestDistance = distance;
                    nearest = other;
                  }
                } while (weekdayIterator.hasNext());
              }
            }
            Word nearestWeekday = (Word) nearest;

            rejected: {
              // another lettered word right before the date on its line means it is not a date heading
              if (!localWords.isEmpty()) {
                int otherCount = localWords.size();
                int otherIndex = 0;
                while (otherIndex < otherCount) {
                  Object other = localWords.get(otherIndex);
                  otherIndex++;
                  Word otherWord = (Word) other;
                  if (!ListUtils.listOf(new Word[]{dateWord, nearestWeekday}).contains(otherWord)) {
                    int otherRight = otherWord.right;
                    if (otherRight <= dateLeft && (dateLeft - otherRight <= medianHeight * 2 && isNear(otherWord, dateWord)
                        && twoLetters.containsMatchIn(otherWord.text))) {
                      break rejected;
                    }
                  }
                }
              }

              RegexPattern ordinals = DateParser.ordinalDayPattern;
              Word dayWord;
              // Only month-name dates look for a separate day word. A slash date already holds its
              // day, so its dayWord stays null.
              if (slashMatch == null) {
                // day number right of the month on the same line
                ArrayList followingDays = new ArrayList<>();
                int dayCount = localWords.size();
                int dayIndex = 0;
                while (dayIndex < dayCount) {
                  Object other = localWords.get(dayIndex);
                  dayIndex++;
                  Word dayCandidate = (Word) other;
                  int candidateLeft = dayCandidate.left;
                  int dateRight = dateWord.right;
                  // The first choice is a token that starts at or right of the month's right edge,
                  // within two median heights, on the same line, and whose whole text matches the
                  // ordinal pattern. The leftmost such token is taken, so in "May 4 12" the 4
                  // wins.
                  if (candidateLeft >= dateRight && candidateLeft - dateRight <= medianHeight * 2 && isNear(dayCandidate, dateWord)
                      && ordinals.matches(normalizeToken(dayCandidate))) {
                    followingDays.add(other);
                  }
                }
                Iterator dayIterator = followingDays.iterator();
                Object leftmost;
                if (!dayIterator.hasNext()) {
                  leftmost = null;
                } else {
                  leftmost = dayIterator.next();
                  if (dayIterator.hasNext()) {
                    int bestLeft = ((Word) leftmost).left;
                    do {
                      Object other = dayIterator.next();
                      int otherLeft = ((Word) other).left;
                      if (bestLeft > otherLeft) {
                        leftmost = other;
                        bestLeft = otherLeft;
                      }
                    } while (dayIterator.hasNext());
                  }
                }
                dayWord = (Word) leftmost;
                // If nothing follows on the line, the day may be stacked under the month in the
                // same column. Its top must be no more than a quarter height above the month's
                // bottom and no more than two heights below it, and the topmost such token is
                // taken.
                if (dayWord == null) {
                  // day number below the month in the same column
                  ArrayList belowDays = new ArrayList<>();
                  int belowCount = sameColumn.size();
                  int belowIndex = 0;
                  while (belowIndex < belowCount) {
                    Object other = sameColumn.get(belowIndex);
                    belowIndex++;
                    Word dayCandidate = (Word) other;
                    int candidateTop = dayCandidate.top;
                    int dateBottom = dateWord.bottom;
                    if (candidateTop >= dateBottom - medianHeight / 4 && candidateTop - dateBottom <= medianHeight * 2
                        && ordinals.matches(normalizeToken(dayCandidate))) {
                      belowDays.add(other);
                    }
                  }
                  Iterator belowIterator = belowDays.iterator();
                  Object topmost;
                  if (!belowIterator.hasNext()) {
                    topmost = null;
                  } else {
                    topmost = belowIterator.next();
                    if (belowIterator.hasNext()) {
                      int bestTop = ((Word) topmost).top;
                      do {
                        Object other = belowIterator.next();
                        int otherTop = ((Word) other).top;
                        if (bestTop > otherTop) {
                          topmost = other;
                          bestTop = otherTop;
                        }
                      } while (belowIterator.hasNext());
                    }
                  }
                  dayWord = (Word) topmost;
                }
              } else {
                dayWord = null;
              }

              String dayText;
              int dayValue;
              // A slash date takes its day from group 2. Otherwise the day word's digits are used,
              // and a month name with no day word ends the attempt through rejected.
              if (slashMatch != null && (dayText = (String) ((MatchGroupValues) slashMatch.groups()).get(2)) != null) {
                dayValue = Integer.parseInt(dayText);
              } else {
                RegexMatch ordinalMatch;
                String ordinalText;
                Integer ordinalDay;
                if (dayWord != null && (ordinalMatch = ordinals.find(normalizeToken(dayWord))) != null
                    && (ordinalText = (String) ((MatchGroupValues) ordinalMatch.groups()).get(1)) != null) {
                  ordinalDay = Integer.parseInt(ordinalText);
                } else {
                  ordinalDay = null;
                }
                if (ordinalDay == null) {
                  break rejected;
                }
                dayValue = ordinalDay;
              }

              // The year is searched to the right of the day word when there is one, and otherwise
              // to the right of the month or slash word, using the same same-line and two-height
              // rules as the day.
              Word yearAnchor;
              if (dayWord == null) {
                yearAnchor = dateWord;
              } else {
                yearAnchor = dayWord;
              }

              // year right of the day (or month) on the same line
              ArrayList yearWords = new ArrayList<>();
              int yearCount = localWords.size();
              int yearIndex = 0;
              while (yearIndex < yearCount) {
                Object other = localWords.get(yearIndex);
                yearIndex++;
                Word yearCandidate = (Word) other;
                int candidateLeft = yearCandidate.left;
                int anchorRight = yearAnchor.right;
                if (candidateLeft >= anchorRight && candidateLeft - anchorRight <= medianHeight * 2 && isNear(yearCandidate, yearAnchor)
                    && DateParser.yearPattern.matches(normalizeToken(yearCandidate))) {
                  yearWords.add(other);
                }
              }
              Iterator yearIterator = yearWords.iterator();
              Object leftmostYear;
              if (!yearIterator.hasNext()) {
                leftmostYear = null;
              } else {
                leftmostYear = yearIterator.next();
                if (yearIterator.hasNext()) {
                  int bestLeft = ((Word) leftmostYear).left;
                  do {
                    Object other = yearIterator.next();
                    int otherLeft = ((Word) other).left;
                    if (bestLeft > otherLeft) {
                      leftmostYear = other;
                      bestLeft = otherLeft;
                    }
                  } while (yearIterator.hasNext());
                }
              }
              Word yearWord = (Word) leftmostYear;

              String yearText;
              Number yearNumber;
              Number parsedYear;
              // A year inside the slash date takes priority over a separate year word. Two-digit
              // years are placed in the 2000s, so "24" becomes 2024, while a four-digit year stays
              // as it is.
              if (slashMatch != null && (yearText = (String) ((MatchGroupValues) slashMatch.groups()).get(3)) != null
                  && (yearNumber = StringUtils.toIntOrNull(yearText)) != null) {
                int year = yearNumber.intValue();
                if (year < 100) {
                  year += 2000;
                }
                parsedYear = year;
              } else if (yearWord != null) {
                // The token already matched the year pattern as a whole, so it always parses to a
                // number in the 2000s.
                parsedYear = Integer.parseInt(normalizeToken(yearWord));
              } else {
                parsedYear = null;
              }

              // without a year, try this year, next year and last year
              Iterable yearOptions = parsedYear != null ? ListUtils.listOfOne(Integer.valueOf(parsedYear.intValue()))
                  : ListUtils.listOf(new Integer[]{Integer.valueOf(today.getYear()),
                  Integer.valueOf(today.getYear() + 1), Integer.valueOf(today.getYear() - 1)});
              ArrayList possibleDates = new ArrayList<>();
              for (Number yearOption : (Iterable<Number>) yearOptions) {
                int year = yearOption.intValue();
                Object attempt;
                // LocalDate.of throws for impossible combinations such as day 31 in a 30-day
                // month, month 13, or February 29 in a common year. Those years are left out, and
                // if none survives, the word yields no candidate.
                try {
                  attempt = LocalDate.of(year, monthValue, dayValue);
                } catch (Throwable error) {
                  attempt = new Failure(error);
                }
                if (attempt instanceof Failure) {
                  attempt = null;
                }
                LocalDate possibleDate = (LocalDate) attempt;
                if (possibleDate != null) {
                  possibleDates.add(possibleDate);
                }
              }
              Iterator dateIterator = possibleDates.iterator();
              Object closest;
              if (!dateIterator.hasNext()) {
                closest = null;
              } else {
                closest = dateIterator.next();
                if (dateIterator.hasNext()) {
                  LocalDate first = (LocalDate) closest;
                  // Distance is the absolute number of whole days between today and each option,
                  // computed with ChronoUnit.DAYS.
                  long bestDays = Math.abs(ChronoUnit.DAYS.between(today, first));
                  do {
                    Object other = dateIterator.next();
                    LocalDate otherDate = (LocalDate) other;
                    long days = Math.abs(ChronoUnit.DAYS.between(today, otherDate));
                    if (bestDays > days) {
                      closest = other;
                      bestDays = days;
                    }
                  } while (dateIterator.hasNext());
                }
              }
              LocalDate parsedDate = (LocalDate) closest;
              if (parsedDate != null) {
                DayOfWeek weekday;
                if (nearestWeekday != null) {
                  weekday = (DayOfWeek) weekdays.get(normalizeToken(nearestWeekday));
                } else {
                  weekday = null;
                }
                // The candidate keeps the set of words that formed it so they can be excluded from
                // event text later. The year is flagged as guessed when no year was read, and the
                // weekday flag is set only when a weekday was found and disagrees with the
                // resolved date.
                candidate = new DateCandidate(parsedDate,
                    ListUtils.toSet(ListUtils.listOfNotNull(new Word[]{nearestWeekday, dateWord, dayWord, yearWord})),
                    parsedYear == null, weekday != null && weekday != parsedDate.getDayOfWeek());
                break found;
              }
            }
          }
          candidate = null;
        }
        if (candidate != null) {
          candidates.add(candidate);
        }
      }

      datedWords = emptyList;
      // The order of the sorted list matters below: each date's text window ends where the
      // following date in this order begins.
      List sortedCandidates = ListUtils.sortedWith(candidates, new SortKey((byte) 17));
      if (sortedCandidates.isEmpty()) {
        return datedWords;
      }
      Iterator leftIterator = sortedCandidates.iterator();
      if (leftIterator.hasNext()) {
        int minLeft = ((DateCandidate) leftIterator.next()).left();
        while (leftIterator.hasNext()) {
          int otherLeft = ((DateCandidate) leftIterator.next()).left();
          if (minLeft > otherLeft) {
            minLeft = otherLeft;
          }
        }
        // keep the dates of the leftmost column when there are at least two of them
        ArrayList firstColumn = new ArrayList<>();
        Iterator columnIterator = sortedCandidates.iterator();
        while (columnIterator.hasNext()) {
          Object item = columnIterator.next();
          // Candidates that start within three median heights of the leftmost one form the first
          // column; with medianHeight 10 and the leftmost at 40, anything starting at 70 or less
          // is in. If the first column holds only one date, all candidates are used instead, and
          // in either case at most 100 are kept.
          if (((DateCandidate) item).left() <= medianHeight * 3 + minLeft) {
            firstColumn.add(item);
          }
        }
        List dates = ListUtils.take(firstColumn.size() >= 2 ? firstColumn : sortedCandidates, 100);
        ArrayList usedWordList = new ArrayList<>();
        Iterator usedIterator = dates.iterator();
        while (usedIterator.hasNext()) {
          ListUtils.addAll(usedWordList, (Iterable) ((DateCandidate) usedIterator.next()).words);
        }
        // Every word that formed any kept date is treated as used, so date parts never appear in
        // titles or descriptions.
        Set usedWords = ListUtils.toSet(usedWordList);
        Iterator rightIterator = dates.iterator();
        if (rightIterator.hasNext()) {
          // maxRight is the right edge of the date column; text to its right is the event body
          // when dates and text sit side by side.
          int maxRight = ((DateCandidate) rightIterator.next()).right();
          while (rightIterator.hasNext()) {
            int otherRight = ((DateCandidate) rightIterator.next()).right();
            if (maxRight < otherRight) {
              maxRight = otherRight;
            }
          }
          int tallCount;
          if (dates.isEmpty()) {
            tallCount = 0;
          } else {
            Iterator tallIterator = dates.iterator();
            tallCount = 0;
            while (tallIterator.hasNext()) {
              DateCandidate dateCandidate = (DateCandidate) tallIterator.next();
              // A date counts as tall when its height exceeds one and a half median heights,
              // meaning its parts are stacked vertically; with medianHeight 10 that is more than
              // 15.
              if (dateCandidate.bottom() - dateCandidate.top() > medianHeight * 3 / 2 && ++tallCount < 0) {
                ListUtils.throwCountOverflow();
                throw null;
              }
            }
          }
          // dates whose parts are stacked vertically
          boolean stacked;
          // Stacked layout is assumed when at least half the dates are tall: 3 tall dates out of 5
          // give 6 ≥ 5, while 2 out of 5 do not.
          if (tallCount * 2 >= dates.size()) {
            stacked = true;
          } else {
            stacked = false;
          }
          ArrayList rightWords = new ArrayList<>();
          int rightCount = localWords.size();
          int rightPos = 0;
          while (rightPos < rightCount) {
            Object item = localWords.get(rightPos);
            rightPos++;
            Word word = (Word) item;
            // Only lettered words that start at least a third of a median height right of the date
            // column are used to locate the body column.
            if (word.left >= medianHeight / 3 + maxRight && twoLetters.containsMatchIn(word.text)) {
              rightWords.add(item);
            }
          }
          // Buckets are a third of a median height wide and never narrower than 1, so a
          // medianHeight of 2 still gives a step of 1 and no division by zero.
          int step = medianHeight / 3;
          int columnStep = 1;
          if (step >= 1) {
            columnStep = step;
          }
          int bodyLeft;
          if (stacked) {
            // the most populated column right of the dates marks where event text starts
            LinkedHashMap buckets = new LinkedHashMap<>();
            int bucketWordCount = rightWords.size();
            int bucketWordPos = 0;
            while (bucketWordPos < bucketWordCount) {
              Object item = rightWords.get(bucketWordPos);
              bucketWordPos++;
              Integer bucketKey = ((Word) item).left / columnStep;
              Object bucket = buckets.get(bucketKey);
              if (bucket == null) {
                bucket = new ArrayList<>();
                buckets.put(bucketKey, bucket);
              }
              ((List) bucket).add(item);
            }
            Iterator bucketIterator = ((Iterable) buckets.entrySet()).iterator();
            Object largest;
            if (!bucketIterator.hasNext()) {
              largest = null;
            } else {
              largest = bucketIterator.next();
              if (bucketIterator.hasNext()) {
                int largestSize = ((List) ((Map.Entry) largest).getValue()).size();
                do {
                  Object other = bucketIterator.next();
                  int otherSize = ((List) ((Map.Entry) other).getValue()).size();
                  if (largestSize < otherSize) {
                    largest = other;
                    largestSize = otherSize;
                  }
                } while (bucketIterator.hasNext());
              }
            }
            Map.Entry entry = (Map.Entry) largest;
            if (entry != null) {
              List value = (List) entry.getValue();
              if (value != null) {
                // The bucket is trusted only if it holds at least as many words as there are
                // dates, in which case the body starts one step left of its leftmost word.
                // Otherwise, and in the side-by-side case, the body starts one step right of the
                // date column.
                if (value.size() < dates.size()) {
                  value = null;
                }
                if (value != null) {
                  Iterator valueIterator = value.iterator();
                  if (!valueIterator.hasNext()) {
                    Failures.throwNoSuchElement();
                    return null;
                  }
                  int minBucketLeft = ((Word) valueIterator.next()).left;
                  while (valueIterator.hasNext()) {
                    int otherLeft = ((Word) valueIterator.next()).left;
                    if (minBucketLeft > otherLeft) {
                      minBucketLeft = otherLeft;
                    }
                  }
                  bodyLeft = minBucketLeft - columnStep;
                } else {
                  bodyLeft = maxRight + columnStep;
                }
              } else {
                bodyLeft = maxRight + columnStep;
              }
            } else {
              bodyLeft = maxRight + columnStep;
            }
          } else {
            bodyLeft = maxRight + columnStep;
          }

          // vertical distance from a date's top to its month word
          ArrayList monthOffsets = new ArrayList<>();
          for (DateCandidate dateCandidate : (List<DateCandidate>) dates) {
            Iterator wordIterator = ((Iterable) dateCandidate.words).iterator();
            Object monthObject;
            do {
              if (!wordIterator.hasNext()) {
                monthObject = null;
                break;
              }
              monthObject = wordIterator.next();
            } while (!months.containsKey(normalizeToken((Word) monthObject)));
            Word monthWord = (Word) monthObject;
            Integer offset;
            if (monthWord != null) {
              int difference = monthWord.top - dateCandidate.top();
              offset = difference;
              if (difference <= 0) {
                offset = null;
              }
            } else {
              offset = null;
            }
            if (offset != null) {
              monthOffsets.add(offset);
            }
          }
          List sortedOffsets = ListUtils.sorted(monthOffsets);
          int offsetMiddle = sortedOffsets.size() / 2;
          // The upper median of these offsets, or 0 when there are none, becomes the expected
          // distance from a date's top to its month.
          int monthOffset = ((Number) (offsetMiddle >= 0 && offsetMiddle < sortedOffsets.size() ? sortedOffsets.get(offsetMiddle)
              : Integer.valueOf(0))).intValue();

          // The differences between consecutive date start positions become the gaps. With a
          // single date the list is empty, and if the iterator were empty, datedWords would keep
          // the empty list, which is then read as the gap list.
          Iterator gapIterator = dates.iterator();
          if (gapIterator.hasNext()) {
            ArrayList gaps = new ArrayList<>();
            Object previous = gapIterator.next();
            while (gapIterator.hasNext()) {
              Object current = gapIterator.next();
              DateCandidate currentCandidate = (DateCandidate) current;
              DateCandidate previousCandidate = (DateCandidate) previous;
              gaps.add(Integer.valueOf(scoreCandidate(stacked, monthOffset, currentCandidate)
                  - scoreCandidate(stacked, monthOffset, previousCandidate)));
              previous = current;
            }
            datedWords = gaps;
          }
          ArrayList positiveGaps = new ArrayList<>();
          Iterator positiveIterator = datedWords.iterator();
          while (positiveIterator.hasNext()) {
            Object item = positiveIterator.next();
            if (((Number) item).intValue() > 0) {
              positiveGaps.add(item);
            }
          }
          // Only positive gaps count. Their upper median is the typical spacing, or six median
          // heights when there is none, and it sizes the last date's window.
          List sortedGaps = ListUtils.sorted(positiveGaps);
          int gapMiddle = sortedGaps.size() / 2;
          int typicalGap = ((Number) (gapMiddle >= 0 && gapMiddle < sortedGaps.size() ? sortedGaps.get(gapMiddle)
              : Integer.valueOf(medianHeight * 6))).intValue();

          ArrayList events = new ArrayList<>();
          Iterator candidateIterator = dates.iterator();
          int index = 0;
          while (candidateIterator.hasNext()) {
            Object next = candidateIterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
              ListUtils.throwIndexOverflow();
              throw null;
            }
            DateCandidate dateCandidate = (DateCandidate) next;
            // A date's window starts half a median height above its start position and ends half a
            // height above the start of the following date in the list.
            int start = scoreCandidate(stacked, monthOffset, dateCandidate);
            int halfHeight = medianHeight / 2;
            int windowStart = start - halfHeight;
            DateCandidate following = (DateCandidate) ListUtils.getOrNull(nextIndex, dates);
            int windowEnd;
            if (following != null) {
              windowEnd = scoreCandidate(stacked, monthOffset, following) - halfHeight;
            } else {
              // The last date has no successor, so its window spans the typical gap plus half a
              // height, but always reaches at least two median heights below the date's bottom.
              // With start 500, medianHeight 10 and typicalGap 80, windowStart is 495 and
              // windowEnd is 580, or bottom plus 20 if that is larger.
              windowEnd = windowStart + typicalGap + halfHeight;
              int minimumEnd = medianHeight * 2 + dateCandidate.bottom();
              if (windowEnd < minimumEnd) {
                windowEnd = minimumEnd;
              }
            }

            // unused words between this date and the next one
            ArrayList windowWords = new ArrayList<>();
            int windowCount = localWords.size();
            int windowPos = 0;
            while (windowPos < windowCount) {
              Object item = localWords.get(windowPos);
              windowPos++;
              Word word = (Word) item;
              // Words already used by any date are skipped. Membership is decided by the word's
              // vertical centre in a half-open range, so a word straddling a boundary goes to the
              // window that holds its middle.
              if (!usedWords.contains(word)) {
                int centerY = word.centerY();
                if (windowStart <= centerY && centerY < windowEnd) {
                  windowWords.add(item);
                }
              }
            }
            ArrayList belowWords = new ArrayList<>();
            int belowCount = windowWords.size();
            int belowPos = 0;
            while (belowPos < belowCount) {
              Object item = windowWords.get(belowPos);
              belowPos++;
              // belowWords are the words whose top is at most a quarter height above the date's
              // bottom, which places them under the date.
              if (((Word) item).top >= dateCandidate.bottom() - medianHeight / 4) {
                belowWords.add(item);
              }
            }
            ArrayList columnWords = new ArrayList<>();
            int columnCount = windowWords.size();
            int columnPos = 0;
            while (columnPos < columnCount) {
              Object item = windowWords.get(columnPos);
              columnPos++;
              if (((Word) item).left >= bodyLeft) {
                columnWords.add(item);
              }
            }
            selected: {
              // For a tall date the body column is preferred, but only if it contains a lettered
              // word; otherwise the words under the date are kept. For a short date, words to its
              // right anywhere in the window are added to those beneath it.
              if (dateCandidate.bottom() - dateCandidate.top() > medianHeight * 3 / 2) {
                if (!columnWords.isEmpty()) {
                  int columnSize = columnWords.size();
                  int columnWordPos = 0;
                  Object columnWord;
                  do {
                    if (columnWordPos >= columnSize) {
                      break selected;
                    }
                    columnWord = columnWords.get(columnWordPos);
                    columnWordPos++;
                  } while (!twoLetters.containsMatchIn(((Word) columnWord).text));
                  belowWords = columnWords;
                }
              } else {
                columnWords = new ArrayList<>();
                int besideCount = windowWords.size();
                int besidePos = 0;
                while (besidePos < besideCount) {
                  Object item = windowWords.get(besidePos);
                  besidePos++;
                  Word word = (Word) item;
                  if (word.left >= dateCandidate.right() || belowWords.contains(word)) {
                    columnWords.add(item);
                  }
                }
                belowWords = columnWords;
              }
            }

            // keep words with a letter or digit, and ampersands
            ArrayList readableWords = new ArrayList<>();
            int readableCount = belowWords.size();
            int readablePos = 0;
            while (readablePos < readableCount) {
              Object item = belowWords.get(readablePos);
              readablePos++;
              Word word = (Word) item;
              String text = word.text;
              int charIndex = 0;
              while (true) {
                if (charIndex < text.length()) {
                  if (!Character.isLetterOrDigit(text.charAt(charIndex))) {
                    charIndex++;
                    continue;
                  }
                } else if (!word.text.equals("&")) {
                  break;
                }
                readableWords.add(item);
                break;
              }
            }

            // group the words into lines of text
            List sortedWords = ListUtils.sortedWith(readableWords, new SortKey((byte) 15));
            ArrayList remaining = new ArrayList<>(sortedWords);
            ArrayList lines = new ArrayList<>();
            while (!remaining.isEmpty()) {
              Word lineStart = (Word) ListUtils.first(remaining);
              ArrayList lineWords = new ArrayList<>();
              int remainingCount = remaining.size();
              int remainingPos = 0;
              while (remainingPos < remainingCount) {
                Object item = remaining.get(remainingPos);
                remainingPos++;
                if (isNear(lineStart, (Word) item)) {
                  lineWords.add(item);
                }
              }
              remaining.removeAll((Collection) ListUtils.toSet(lineWords));
              lines.add(ListUtils.joinToString(ListUtils.sortedWith(lineWords, new SortKey((byte) 16)), " ", null, null,
                  new Transformer((byte) 10), 30));
            }

            // the first line with letters is the title
            int lineCount = lines.size();
            int titleIndex = 0;
            int linePos = 0;
            while (true) {
              if (linePos >= lineCount) {
                titleIndex = -1;
                break;
              }
              Object line = lines.get(linePos);
              linePos++;
              if (twoLetters.containsMatchIn((String) line)) {
                break;
              }
              titleIndex++;
            }
            ScheduleEvent event;
            if (titleIndex >= 0) {
              String titleSource = (String) lines.get(titleIndex);
              // Leading bullets, dashes, bars and spaces are skipped before the title is read, so
              // a line made only of these characters gives an empty title.
              char[] bullets = {'\u2022', '-', '|', ' '};
              int length = titleSource.length();
              int charIndex = 0;
              CharSequence sequence;
              while (true) {
                if (charIndex >= length) {
                  sequence = "";
                  break;
                }
                if (!CharUtil.contains(bullets, titleSource.charAt(charIndex))) {
                  sequence = titleSource.subSequence(charIndex, titleSource.length());
                  break;
                }
                charIndex++;
              }
              String titleLine = StringUtils.trim(sequence.toString()).toString();
              // Text before a colon is the title and text after it begins the description, so
              // "Lunch: bring snacks" splits into "Lunch" and "bring snacks". All lines after the
              // title line follow, and blank parts are dropped before the parts are joined with
              // spaces.
              String title = StringUtils.trimEnd(StringUtils.substringBefore(titleLine, ":")).toString();
              // text after a colon in the title line starts the description
              List rest = ListUtils.listOfOne(StringUtils.trim(StringUtils.substringAfter(titleLine, ":", "")).toString());
              titleIndex++;
              ArrayList descriptionParts = ListUtils.plus(rest, ListUtils.drop(titleIndex, lines));
              ArrayList nonBlankParts = new ArrayList<>();
              int partCount = descriptionParts.size();
              int partPos = 0;
              while (partPos < partCount) {
                Object item = descriptionParts.get(partPos);
                partPos++;
                if (!StringUtils.isBlank((String) item)) {
                  nonBlankParts.add(item);
                }
              }
              String description = ListUtils.joinToString(nonBlankParts, " ", null, null, null, 62);
              // A date whose title is blank after trimming produces no event.
              if (!StringUtils.isBlank(title)) {
                event = new ScheduleEvent(dateCandidate.date, title, description, dateCandidate.yearGuessed,
                    dateCandidate.weekdayMismatch);
              } else {
                event = null;
              }
            } else {
              event = null;
            }
            if (event != null) {
              events.add(event);
            }
            index = nextIndex;
          }

          // drop repeated events with the same date and title
          HashSet seenEvents = new HashSet<>();
          ArrayList uniqueEvents = new ArrayList<>();
          int eventCount = events.size();
          int eventPos = 0;
          while (eventPos < eventCount) {
            Object item = events.get(eventPos);
            eventPos++;
            ScheduleEvent event = (ScheduleEvent) item;
            LocalDate date = event.date;
            String title = event.title;
            Locale locale = Locale.US;
            String key = title.toLowerCase(locale);
            if (seenEvents.add(new ValuePair(date, key))) {
              uniqueEvents.add(item);
            }
          }
          return uniqueEvents;
        }
        Failures.throwNoSuchElement();
        return null;
      }
      Failures.throwNoSuchElement();
      return null;
    }
    datedWords = emptyList;
    return datedWords;
  }

  /**
   * Gives the vertical position where a date's event text begins. In the stacked layout, a date
   * whose month lies less far below its top than the usual offset is pulled upward: with
   * monthOffset 15, a date consisting only of a month at top 215 scores min(200, 215) = 200, as if
   * a weekday sat above it. In all other cases the result is the candidate's top.
   */
  public static final int scoreCandidate(boolean stacked, int monthOffset, DateCandidate candidate) {
    if (stacked) {
      Iterator iterator = ((Iterable) candidate.words).iterator();
      Object next;
      Word word;
      do {
        if (!iterator.hasNext()) {
          next = null;
          break;
        }
        next = iterator.next();
        word = (Word) next;
      } while (!monthNames.containsKey(normalizeToken(word)));
      Word monthWord = (Word) next;
      if (monthWord != null) {
        return Math.min(monthWord.top - monthOffset, candidate.top());
      }
      return candidate.top();
    }
    return candidate.top();
  }

  /**
   * Two words share a line when their vertical centres differ by no more than half the taller
   * height. Heights 10 and 14 with centres 100 and 106 give 12 ≤ 14, so they are near; centres 100
   * and 108 give 16, so they are not.
   */
  public static boolean isNear(Word first, Word second) {
    return Math.abs(first.centerY() - second.centerY()) * 2 <= Math.max(first.height(), second.height());
  }

  /**
   * Strips periods, commas, colons, semicolons and brackets from both ends, then lower-cases in
   * Locale.US, so "(Mon.)" becomes "mon". Inner punctuation is kept, which leaves "3/14" intact
   * for the slash pattern.
   */
  public static String normalizeToken(Word word) {
    String token = word.text;
    char[] trimmed = {'.', ',', ':', ';', '(', ')'};
    int right = token.length() - 1;
    int left = 0;
    int count = 0;
    // strip punctuation from both ends
    while (left <= right) {
      boolean trimmedChar = CharUtil.contains(trimmed, token.charAt(count == 0 ? left : right));
      if (count == 0) {
        if (!trimmedChar) {
          count = 1;
          continue;
        }
        left++;
        continue;
      }
      if (!trimmedChar) {
        break;
      }
      right--;
    }
    String cleaned = token.subSequence(left, right + 1).toString();
    Locale locale = Locale.US;
    return cleaned.toLowerCase(locale);
  }
}
