/*
 * Builds a fixed table of 254 public constants once, during class initialization, and then only
 * hands them out to readers. Each field stores the Group returned by GroupFactory.create for two
 * inputs: an int key literal and a freshly constructed instance of one of ten classes, each given
 * a byte argument. The JVM runs the initializers top to bottom when the class is first
 * initialized, so the fields are the only shared state and are written before any outside reader
 * can see them. Callers read them as ConstantTable.handleN. Because the class is abstract, it
 * cannot be instantiated with new, and nothing here needs an instance.
 */
package unnamed;

// Keyed groups, each wrapping a lambda instance chosen by its byte index.
public abstract class ConstantTable
{
    /**
     * The JVM runs this initializer first and the one for handle254 last, all on the thread that
     * triggers initialization of the class. A Group-typed static final field is not a compile-time
     * constant, so other classes cannot inline its value. Each read of such a field from outside
     * therefore goes through this class's initialization. Example: handle01 pairs key 907714922
     * with a ContentLambda built from byte 10; the cast leaves 10 unchanged because it lies in the
     * byte range of -128 to 127.
     */
    public static final Group handle01 =GroupFactory.create(907714922, new ContentLambda((byte) 10));
    /**
     * Every entry builds a new instance with new, so no two fields share the object passed to
     * create. Across the whole table, no combination of class and byte appears twice. Here
     * ContentLambda gets 18, while handle01 used 10 for the same class.
     */
    public static final Group handle02 = GroupFactory.create(75600442, new ContentLambda((byte) 18));
    /**
     * This is the first ActionHandler entry. Across the table, ActionHandler receives every byte
     * from 0 through 29 exactly once, which is 30 fields in all. The last one to be filled in is
     * byte 1, in handle254.
     */
    public static final Group handle03 = GroupFactory.create(535971849, new ActionHandler((byte) 6));
    /**
     * ComposeLabelLambda also covers every byte from 0 through 29 exactly once. The gaps left
     * among its early entries, bytes 0 to 11, are filled in by handle111, handle113 and the later
     * run from handle218 to handle246.
     */
    public static final Group handle04 = GroupFactory.create(79944014, new ComposeLabelLambda((byte) 16));
    /**
     * Keys are plain int literals and are passed unchanged, including negative ones such as
     * -1720852492. Only the second argument has a byte cast, so a key outside the byte range is
     * never narrowed.
     */
    public static final Group handle05 = GroupFactory.create( -1720852492, new ActionHandler((byte) 19));
    public static final Group handle06 = GroupFactory.create(-895537413, new ComposeLabelLambda((byte) 25));
    /**
     * This is the first ReminderActionLambda entry. That class receives each byte from 0 through
     * 29 exactly once across the table. Bytes 0, 7 and 24 come last, in handle119 to handle121,
     * after the long ascending run that starts at handle61.
     */
    public static final Group handle07 = GroupFactory.create(1141550608, new ReminderActionLambda((byte) 8));
    public static final Group handle08 = GroupFactory.create(-1411916705, new ReminderActionLambda((byte) 16));
    /**
     * This is the first SettingsLabelAction entry. It too covers bytes 0 through 29 exactly once.
     * Its early entries, 5, 10, 15, 20, 22 and 24, step through the range before the lower bytes
     * appear from handle72 onward.
     */
    public static final Group handle09 = GroupFactory.create(-1570903260, new SettingsLabelAction((byte) 5));
    public static final Group handle10 = GroupFactory.create(2082977893, new SettingsLabelAction((byte) 10));
    public static final Group handle11 = GroupFactory.create(2080082223, new ContentLambda((byte) 23));
    public static final Group handle12 = GroupFactory.create(-473385090, new ReminderActionLambda((byte) 15));
    public static final Group handle13 = GroupFactory.create(-632371645, new SettingsLabelAction((byte) 15));
    public static final Group handle14 = GroupFactory.create(454889532, new SettingsLabelAction((byte) 20));
    public static final Group handle15 = GroupFactory.create(-362368347, new SettingsLabelAction((byte) 22));
    public static final Group handle16 = GroupFactory.create(-418276507, new SettingsLabelAction((byte) 24));
    /**
     * DialogActionLambda appears only nine times, with bytes 0 through 8, each used once. Byte 0
     * is here and the others sit in pairs among the ActionDispatcher entries from handle173 to
     * handle189. No field in the table gives this class a byte above 8.
     */
    public static final Group handle17 = GroupFactory.create(175916942, new DialogActionLambda((byte) 0));
    /**
     * ActionDispatcher receives bytes 0 through 28, each once, for 29 fields. No entry gives it
     * byte 29. Bytes 20, 27, 14, 21 and 28 appear early, and the rest follow in ascending order
     * from handle155 onward.
     */
    public static final Group handle18 = GroupFactory.create(-1013451151, new ActionDispatcher((byte) 20));
    public static final Group handle19 = GroupFactory.create(-1840144038, new ActionDispatcher((byte) 27));
    public static final Group handle20 = GroupFactory.create(-623536710, new ContentLambda((byte) 17));
    /**
     * UiActionFunction appears fifteen times, with bytes 15 through 29, each used once. Apart from
     * this entry (24) and handle110 (19), they cluster between handle192 and handle217,
     * interleaved with ContentLambda entries.
     */
    public static final Group handle21 = GroupFactory.create(-2064695551, new UiActionFunction((byte) 24));
    public static final Group handle22 = GroupFactory.create(230614738, new ComposeLabelLambda((byte) 4));
    /**
     * This is the first MenuActionHandler entry. That class gets every byte from 0 through 29
     * exactly once. Its remaining values arrive mostly in the run from handle223 to handle253.
     */
    public static final Group handle23 = GroupFactory.create(-1386515859, new MenuActionHandler((byte) 8));
    public static final Group handle24 = GroupFactory.create(-2109071132, new MenuActionHandler((byte) 17));
    public static final Group handle25 = GroupFactory.create(-175275409, new MenuActionHandler((byte) 26));
    /**
     * From here to handle58, ActionHandler entries climb in byte order: 2, 3, 4, 5, 7, 8, 9, 11,
     * and so on. The bytes they skip, such as 0, 10, 15, 21 and 22, are supplied by later fields,
     * so the full set from 0 through 29 is reached only at the end of the table.
     */
    public static final Group handle26 = GroupFactory.create(1384745976, new ActionHandler((byte) 2));
    public static final Group handle27 = GroupFactory.create(388652002, new ActionHandler((byte) 3));
    public static final Group handle28 = GroupFactory.create(1118465011, new ActionHandler((byte) 4));
    public static final Group handle29 = GroupFactory.create(-1254906556, new ActionHandler((byte) 5));
    public static final Group handle30 = GroupFactory.create(1311821407, new ComposeLabelLambda((byte) 12));
    public static final Group handle31 = GroupFactory.create(-1721434640, new ActionHandler((byte) 7));
    public static final Group handle32 = GroupFactory.create(1526483033, new ActionHandler((byte) 8));
    public static final Group handle33 = GroupFactory.create(-2057180060, new ActionHandler((byte) 9));
    public static final Group handle34 = GroupFactory.create(1075238285, new ActionHandler((byte) 11));
    public static final Group handle35 = GroupFactory.create(1757217984, new ActionHandler((byte) 12));
    public static final Group handle36 = GroupFactory.create(735498450, new ActionHandler((byte) 13));
    public static final Group handle37 = GroupFactory.create(1716940863, new ComposeLabelLambda((byte) 13));
    /**
     * ContentLambda is used with byte 1 and with bytes 10 through 29, each once, for 21 fields.
     * Bytes 0 and 2 through 9 never occur for this class anywhere in the table.
     */
    public static final Group handle38 = GroupFactory.create(1060014714, new ContentLambda((byte) 1));
    public static final Group handle39 = GroupFactory.create(1128192473, new ComposeLabelLambda((byte) 14));
    public static final Group handle40 = GroupFactory.create(260177691, new ComposeLabelLambda((byte) 15));
    public static final Group handle41 = GroupFactory.create(1850813007, new ActionHandler((byte) 14));
    public static final Group handle42 = GroupFactory.create(-1618839210, new ComposeLabelLambda((byte) 17));
    public static final Group handle43 = GroupFactory.create(1677737841, new ActionHandler((byte) 16));
    public static final Group handle44 = GroupFactory.create(-1990974312, new ActionHandler((byte) 17));
    public static final Group handle45 = GroupFactory.create(528415150, new ComposeLabelLambda((byte) 18));
    public static final Group handle46 = GroupFactory.create(2102825858, new ComposeLabelLambda((byte) 19));
    public static final Group handle47 = GroupFactory.create(-487146934, new ComposeLabelLambda((byte) 20));
    public static final Group handle48 = GroupFactory.create(-984962235, new ComposeLabelLambda((byte) 21));
    public static final Group handle49 = GroupFactory.create(1465657518, new ComposeLabelLambda((byte) 22));
    /**
     * The number in a field name does not follow its byte or its class. For example, handle50
     * wraps ActionHandler byte 18, while handle101 further down wraps ActionHandler byte 22.
     * Anyone looking up an entry by class and byte has to search the table rather than compute a
     * field name.
     */
    public static final Group handle50 = GroupFactory.create(1928136868, new ActionHandler((byte) 18));
    public static final Group handle51 = GroupFactory.create(-1232826822, new ActionHandler((byte) 20));
    public static final Group handle52 = GroupFactory.create(-1886132829, new ActionHandler((byte) 23));
    public static final Group handle53 = GroupFactory.create(1692863330, new ActionHandler((byte) 24));
    public static final Group handle54 = GroupFactory.create(1575226561, new ActionHandler((byte) 25));
    public static final Group handle55 = GroupFactory.create(-2003769598, new ActionHandler((byte) 26));
    public static final Group handle56 = GroupFactory.create(1457589792, new ActionHandler((byte) 27));
    public static final Group handle57 = GroupFactory.create(-433003235, new ActionHandler((byte) 28));
    public static final Group handle58 = GroupFactory.create(2103569134, new ActionHandler((byte) 29));
    public static final Group handle59 = GroupFactory.create(266644873, new ComposeLabelLambda((byte) 23));
    public static final Group handle60 = GroupFactory.create(521034280, new ComposeLabelLambda((byte) 24));
    /**
     * ReminderActionLambda entries from handle61 to handle94 ascend through bytes 1 to 29 but skip
     * 7, 8, 15, 16 and 24. Bytes 8, 15 and 16 came earlier, in handle07, handle08 and handle12,
     * and bytes 7 and 24 come later.
     */
    public static final Group handle61 = GroupFactory.create(573419284, new ReminderActionLambda((byte) 1));
    public static final Group handle62 = GroupFactory.create(-1321958235, new ReminderActionLambda((byte) 2));
    public static final Group handle63 = GroupFactory.create(-1374614400, new ComposeLabelLambda((byte) 26));
    public static final Group handle64 = GroupFactory.create(1879106767, new ComposeLabelLambda((byte) 27));
    public static final Group handle65 = GroupFactory.create(-936574472, new ComposeLabelLambda((byte) 28));
    public static final Group handle66 = GroupFactory.create(2079074150, new ReminderActionLambda((byte) 3));
    public static final Group handle67 = GroupFactory.create(1185139239, new ReminderActionLambda((byte) 4));
    public static final Group handle68 = GroupFactory.create(-2108385449, new ReminderActionLambda((byte) 5));
    public static final Group handle69 = GroupFactory.create(291204328, new ReminderActionLambda((byte) 6));
    public static final Group handle70 = GroupFactory.create(238548163, new ComposeLabelLambda((byte) 29));
    public static final Group handle71 = GroupFactory.create(-416949873, new ReminderActionLambda((byte) 9));
    public static final Group handle72 = GroupFactory.create(-1734525354, new SettingsLabelAction((byte) 0));
    public static final Group handle73 = GroupFactory.create(-684180507, new ReminderActionLambda((byte) 10));
    public static final Group handle74 = GroupFactory.create(-1799282043, new ReminderActionLambda((byte) 11));
    public static final Group handle75 = GroupFactory.create(1176469592, new SettingsLabelAction((byte) 1));
    public static final Group handle76 = GroupFactory.create(-1174600067, new ReminderActionLambda((byte) 12));
    public static final Group handle77 = GroupFactory.create(596756506, new ReminderActionLambda((byte) 13));
    public static final Group handle78 = GroupFactory.create(2025171507, new SettingsLabelAction((byte) 2));
    public static final Group handle79 = GroupFactory.create(1745321137, new ReminderActionLambda((byte) 14));
    public static final Group handle80 = GroupFactory.create(215940610, new SettingsLabelAction((byte) 3));
    public static final Group handle81 = GroupFactory.create(249359771, new ReminderActionLambda((byte) 17));
    public static final Group handle82 = GroupFactory.create(1813569604, new ReminderActionLambda((byte) 18));
    public static final Group handle83 = GroupFactory.create(-1823014813, new ReminderActionLambda((byte) 19));
    public static final Group handle84 = GroupFactory.create(1276663020, new ReminderActionLambda((byte) 20));
    public static final Group handle85 = GroupFactory.create(67622719, new ReminderActionLambda((byte) 21));
    public static final Group handle86 = GroupFactory.create(-177067070, new ReminderActionLambda((byte) 22));
    public static final Group handle87 = GroupFactory.create(470553821, new ReminderActionLambda((byte) 23));
    public static final Group handle88 = GroupFactory.create(291029156, new SettingsLabelAction((byte) 4));
    public static final Group handle89 = GroupFactory.create(618931289, new ReminderActionLambda((byte) 25));
    public static final Group handle90 = GroupFactory.create(476859984, new ReminderActionLambda((byte) 26));
    public static final Group handle91 = GroupFactory.create(520239282, new ReminderActionLambda((byte) 27));
    public static final Group handle92 = GroupFactory.create(832745667, new ReminderActionLambda((byte) 28));
    public static final Group handle93 = GroupFactory.create(1825489950, new SettingsLabelAction((byte) 6));
    public static final Group handle94 = GroupFactory.create(-1575008549, new ReminderActionLambda((byte) 29));
    /**
     * This is the first ButtonActionRenderer entry. That class receives each byte from 0 through
     * 29 exactly once. After bytes 0, 1, 3 and 7 appear here and nearby, the rest fill in from
     * handle122 to handle154.
     */
    public static final Group handle95 = GroupFactory.create(-1072684034, new ButtonActionRenderer((byte) 0));
    public static final Group handle96 = GroupFactory.create(432819154, new SettingsLabelAction((byte) 7));
    public static final Group handle97 = GroupFactory.create(-1204156552, new ButtonActionRenderer((byte) 1));
    public static final Group handle98 = GroupFactory.create(321965884, new SettingsLabelAction((byte) 8));
    public static final Group handle99 = GroupFactory.create(-532573574, new SettingsLabelAction((byte) 9));
    public static final Group handle100 = GroupFactory.create(-135684230, new ButtonActionRenderer((byte) 3));
    /**
     * This is the only ActionHandler entry between handle59 and handle114. It supplies byte 22,
     * which the ascending run ending at handle58 skipped.
     */
    public static final Group handle101 = GroupFactory.create(674828106, new ActionHandler((byte) 22));
    public static final Group handle102 = GroupFactory.create(1085934617, new ButtonActionRenderer((byte) 7));
    public static final Group handle103 = GroupFactory.create(2022378078, new SettingsLabelAction((byte) 17));
    public static final Group handle104 = GroupFactory.create(-954395729, new SettingsLabelAction((byte) 21));
    public static final Group handle105 = GroupFactory.create(1316972293, new SettingsLabelAction((byte) 23));
    public static final Group handle106 = GroupFactory.create(889702564, new SettingsLabelAction((byte) 26));
    /**
     * handle107 to handle109 give ActionDispatcher bytes 14, 21 and 28. Together with handle18 and
     * handle19, these are the five out-of-order dispatcher bytes. The remaining 24 values arrive
     * in ascending order from handle155.
     */
    public static final Group handle107 = GroupFactory.create(1613618007, new ActionDispatcher((byte) 14));
    public static final Group handle108 = GroupFactory.create(1768843872, new ActionDispatcher((byte) 21));
    public static final Group handle109 = GroupFactory.create(1039411548, new ActionDispatcher((byte) 28));
    public static final Group handle110 = GroupFactory.create(1494875639, new UiActionFunction((byte) 19));
    public static final Group handle111 =GroupFactory.create(93623442, new ComposeLabelLambda((byte) 0));
    public static final Group handle112 =GroupFactory.create(1231773751, new MenuActionHandler((byte) 3));
    public static final Group handle113 =GroupFactory.create(-1798238553, new ComposeLabelLambda((byte) 7));
    public static final Group handle114 =GroupFactory.create(-1609672131, new MenuActionHandler((byte) 20));
    /**
     * handle115 to handle118 complete ActionHandler bytes 0, 10, 15 and 21. After this group, only
     * byte 1 is still unassigned for that class, and it is left for handle254.
     */
    public static final Group handle115 =GroupFactory.create(-1396696838, new ActionHandler((byte) 0));
    public static final Group handle116 =GroupFactory.create(-1664836168, new ActionHandler((byte) 10));
    public static final Group handle117 =GroupFactory.create(-306434081, new ActionHandler((byte) 15));
    public static final Group handle118 =GroupFactory.create(898873914, new ActionHandler((byte) 21));
    public static final Group handle119 =GroupFactory.create(-2083535287, new ReminderActionLambda((byte) 0));
    public static final Group handle120 =GroupFactory.create(-172934656, new ReminderActionLambda((byte) 7));
    public static final Group handle121 =GroupFactory.create(-1224002538, new ReminderActionLambda((byte) 24));
    /**
     * In this stretch, ButtonActionRenderer and SettingsLabelAction entries alternate. Each class
     * still climbs in its own byte order: 2, 4, 5, 6 and so on for one, and 11, 12, 13 and so on
     * for the other.
     */
    public static final Group handle122 =GroupFactory.create(-750044646, new ButtonActionRenderer((byte) 2));
    public static final Group handle123 =GroupFactory.create(-872925723, new ButtonActionRenderer((byte) 4));
    public static final Group handle124 =GroupFactory.create(-1682382090, new ButtonActionRenderer((byte) 5));
    public static final Group handle125 =GroupFactory.create(2014539296, new SettingsLabelAction((byte) 11));
    public static final Group handle126 =GroupFactory.create(1057265353, new SettingsLabelAction((byte) 12));
    public static final Group handle127 =GroupFactory.create(-1180203148, new ButtonActionRenderer((byte) 6));
    public static final Group handle128 =GroupFactory.create(1381891781, new ButtonActionRenderer((byte) 8));
    public static final Group handle129 =GroupFactory.create(131305952, new SettingsLabelAction((byte) 13));
    public static final Group handle130 =GroupFactory.create(-174328577, new SettingsLabelAction((byte) 14));
    public static final Group handle131 =GroupFactory.create(-1432909364, new SettingsLabelAction((byte) 16));
    public static final Group handle132 =GroupFactory.create(-185621644, new ButtonActionRenderer((byte) 9));
    public static final Group handle133 =GroupFactory.create(222582834, new ButtonActionRenderer((byte) 10));
    public static final Group handle134 =GroupFactory.create(970240505, new ButtonActionRenderer((byte) 11));
    public static final Group handle135 =GroupFactory.create(1217728823, new ButtonActionRenderer((byte) 12));
    public static final Group handle136 =GroupFactory.create(458482336, new ButtonActionRenderer((byte) 13));
    public static final Group handle137 =GroupFactory.create(1442665486, new ButtonActionRenderer((byte) 14));
    public static final Group handle138 =GroupFactory.create(-481116570, new SettingsLabelAction((byte) 18));
    public static final Group handle139 =GroupFactory.create(1028905255, new SettingsLabelAction((byte) 19));
    public static final Group handle140 =GroupFactory.create(-1462616752, new ButtonActionRenderer((byte) 15));
    public static final Group handle141 =GroupFactory.create(2010363040, new ButtonActionRenderer((byte) 16));
    public static final Group handle142 =GroupFactory.create(-1822028251, new ButtonActionRenderer((byte) 17));
    public static final Group handle143 =GroupFactory.create(-595212676, new ButtonActionRenderer((byte) 18));
    public static final Group handle144 =GroupFactory.create(-2095849386, new ButtonActionRenderer((byte) 19));
    public static final Group handle145 =GroupFactory.create(-868835913, new ButtonActionRenderer((byte) 20));
    public static final Group handle146 =GroupFactory.create(-842192677, new ButtonActionRenderer((byte) 21));
    public static final Group handle147 =GroupFactory.create(-1526422982, new ButtonActionRenderer((byte) 22));
    public static final Group handle148 =GroupFactory.create(2084314009, new ButtonActionRenderer((byte) 23));
    public static final Group handle149 =GroupFactory.create(472655285, new ButtonActionRenderer((byte) 24));
    public static final Group handle150 =GroupFactory.create(1400083704, new ButtonActionRenderer((byte) 25));
    public static final Group handle151 =GroupFactory.create(1088726810, new ButtonActionRenderer((byte) 26));
    public static final Group handle152 =GroupFactory.create(-42327875, new ButtonActionRenderer((byte) 27));
    public static final Group handle153 =GroupFactory.create(-1725309659, new ButtonActionRenderer((byte) 28));
    public static final Group handle154 =GroupFactory.create(823137664, new ButtonActionRenderer((byte) 29));
    /**
     * From here to handle190, ActionDispatcher bytes 0 through 13 and then 15 through 26 are
     * written in order. They are interleaved with SettingsLabelAction bytes 25, 27, 28 and 29, and
     * with DialogActionLambda bytes 1 through 8.
     */
    public static final Group handle155 =GroupFactory.create(1331420919, new ActionDispatcher((byte) 0));
    public static final Group handle156 =GroupFactory.create(-1410788485, new ActionDispatcher((byte) 1));
    public static final Group handle157 =GroupFactory.create(1252938828, new ActionDispatcher((byte) 2));
    public static final Group handle158 =GroupFactory.create(158174143, new ActionDispatcher((byte) 3));
    public static final Group handle159 =GroupFactory.create(27089534, new ActionDispatcher((byte) 4));
    public static final Group handle160 =GroupFactory.create(-14917235, new ActionDispatcher((byte) 5));
    public static final Group handle161 =GroupFactory.create(1591097490, new SettingsLabelAction((byte) 25));
    public static final Group handle162 =GroupFactory.create(-1821931247, new ActionDispatcher((byte) 6));
    public static final Group handle163 =GroupFactory.create(-1490156830, new ActionDispatcher((byte) 7));
    public static final Group handle164 =GroupFactory.create(1527071101, new SettingsLabelAction((byte) 27));
    public static final Group handle165 =GroupFactory.create(1332297371, new ActionDispatcher((byte) 8));
    public static final Group handle166 =GroupFactory.create(-319568214, new ActionDispatcher((byte) 9));
    public static final Group handle167 =GroupFactory.create(-499332945, new SettingsLabelAction((byte) 28));
    public static final Group handle168 =GroupFactory.create(-1287031504, new ActionDispatcher((byte) 10));
    public static final Group handle169 =GroupFactory.create(1463567031, new SettingsLabelAction((byte) 29));
    public static final Group handle170 =GroupFactory.create(-500989024, new ActionDispatcher((byte) 11));
    public static final Group handle171 =GroupFactory.create(829290903, new ActionDispatcher((byte) 12));
    public static final Group handle172 =GroupFactory.create(2054956696, new ActionDispatcher((byte) 13));
    public static final Group handle173 =GroupFactory.create(2037706824, new DialogActionLambda((byte) 1));
    public static final Group handle174 =GroupFactory.create(583381543, new DialogActionLambda((byte) 2));
    public static final Group handle175 =GroupFactory.create(211320986, new ActionDispatcher((byte) 15));
    public static final Group handle176 =GroupFactory.create(1436986779, new ActionDispatcher((byte) 16));
    public static final Group handle177 =GroupFactory.create(2111493819, new ActionDispatcher((byte) 17));
    public static final Group handle178 =GroupFactory.create(-411103696, new ActionDispatcher((byte) 18));
    public static final Group handle179 =GroupFactory.create(834406977, new ActionDispatcher((byte) 19));
    public static final Group handle180 =GroupFactory.create(2046052764, new DialogActionLambda((byte) 3));
    public static final Group handle181 =GroupFactory.create(1875213307, new DialogActionLambda((byte) 4));
    public static final Group handle182 =GroupFactory.create(-1095334001, new ActionDispatcher((byte) 22));
    public static final Group handle183 =GroupFactory.create(150176672, new ActionDispatcher((byte) 23));
    public static final Group handle184 =GroupFactory.create(1361822459, new DialogActionLambda((byte) 5));
    public static final Group handle185 =GroupFactory.create(1190983002, new DialogActionLambda((byte) 6));
    public static final Group handle186 =GroupFactory.create(1448318564, new ActionDispatcher((byte) 24));
    public static final Group handle187 =GroupFactory.create(1427268277, new ActionDispatcher((byte) 25));
    public static final Group handle188 =GroupFactory.create(494451920, new DialogActionLambda((byte) 7));
    public static final Group handle189 =GroupFactory.create(744553199, new DialogActionLambda((byte) 8));
    public static final Group handle190 =GroupFactory.create(764088259, new ActionDispatcher((byte) 26));
    /**
     * From here to handle217, ContentLambda bytes 11 through 29 and UiActionFunction bytes 15
     * through 29 are interleaved, one to three entries at a time. Each class keeps ascending order
     * within this block.
     */
    public static final Group handle191 =GroupFactory.create(743037972, new ContentLambda((byte) 11));
    public static final Group handle192 =GroupFactory.create(-189778385, new UiActionFunction((byte) 15));
    public static final Group handle193 =GroupFactory.create(60322894, new UiActionFunction((byte) 16));
    public static final Group handle194 =GroupFactory.create(-381692483, new ContentLambda((byte) 12));
    public static final Group handle195 = GroupFactory.create(1833709774, new ContentLambda((byte) 13));
    public static final Group handle196 =GroupFactory.create(-1993808599, new UiActionFunction((byte) 17));
    public static final Group handle197 =GroupFactory.create(-1923427109, new ContentLambda((byte) 14));
    public static final Group handle198 =GroupFactory.create(1792916330, new ContentLambda((byte) 15));
    public static final Group handle199 =GroupFactory.create(-1573004049, new UiActionFunction((byte) 18));
    public static final Group handle200 =GroupFactory.create(429881003, new ContentLambda((byte) 16));
    public static final Group handle201 =GroupFactory.create(-9066500, new ContentLambda((byte) 19));
    public static final Group handle202 =GroupFactory.create(232552727, new UiActionFunction((byte) 20));
    public static final Group handle203 =GroupFactory.create(1943831094, new UiActionFunction((byte) 21));
    public static final Group handle204 =GroupFactory.create(-254349302, new ContentLambda((byte) 20));
    public static final Group handle205 =GroupFactory.create(-693296805, new ContentLambda((byte) 21));
    public static final Group handle206 =GroupFactory.create(-451677578, new UiActionFunction((byte) 22));
    public static final Group handle207 =GroupFactory.create(1259600789, new UiActionFunction((byte) 23));
    public static final Group handle208 =GroupFactory.create(-1118438754, new ContentLambda((byte) 22));
    public static final Group handle209 =GroupFactory.create(961421135, new ContentLambda((byte) 24));
    public static final Group handle210 =GroupFactory.create(-494340642, new ContentLambda((byte) 25));
    public static final Group handle211 =GroupFactory.create(-127362920, new UiActionFunction((byte) 25));
    public static final Group handle212 =GroupFactory.create(-481599756, new UiActionFunction((byte) 26));
    public static final Group handle213 =GroupFactory.create(1860522219, new UiActionFunction((byte) 27));
    public static final Group handle214 =GroupFactory.create(1471596430, new ContentLambda((byte) 26));
    public static final Group handle215 =GroupFactory.create(-1285776099, new ContentLambda((byte) 27));
    public static final Group handle216 =GroupFactory.create(-802004062, new UiActionFunction((byte) 28));
    public static final Group handle217 =GroupFactory.create(-125010893, new UiActionFunction((byte) 29));
    /**
     * handle218 to handle220 provide ComposeLabelLambda bytes 1, 2 and 3. These are values its
     * earlier entries had not used.
     */
    public static final Group handle218 =GroupFactory.create(1115116842, new ComposeLabelLambda((byte) 1));
    public static final Group handle219 =GroupFactory.create(74825003, new ComposeLabelLambda((byte) 2));
    public static final Group handle220 =GroupFactory.create(-965466836, new ComposeLabelLambda((byte) 3));
    public static final Group handle221 =GroupFactory.create(1390180557, new ContentLambda((byte) 28));
    public static final Group handle222 =GroupFactory.create(-601232454, new ContentLambda((byte) 29));
    /**
     * Starting at this entry, MenuActionHandler runs through bytes 0 to 29 in ascending order to
     * the end of the table, skipping only bytes already taken earlier. The gaps in that run are
     * filled by ComposeLabelLambda bytes 5, 6 and 8 through 11.
     */
    public static final Group handle223 =GroupFactory.create(1972691704, new MenuActionHandler((byte) 0));
    public static final Group handle224 =GroupFactory.create(592766011, new MenuActionHandler((byte) 1));
    public static final Group handle225 =GroupFactory.create(-255658160, new ComposeLabelLambda((byte) 5));
    public static final Group handle226 =GroupFactory.create(-122938199, new MenuActionHandler((byte) 2));
    public static final Group handle227 =GroupFactory.create(-1797373678, new MenuActionHandler((byte) 4));
    public static final Group handle228 =GroupFactory.create(-1505977991, new MenuActionHandler((byte) 5));
    public static final Group handle229 =GroupFactory.create(1588728771, new MenuActionHandler((byte) 6));
    public static final Group handle230 =GroupFactory.create(672343653, new MenuActionHandler((byte) 7));
    public static final Group handle231 =GroupFactory.create(1987559110, new MenuActionHandler((byte) 9));
    public static final Group handle232 =GroupFactory.create(102203476, new ComposeLabelLambda((byte) 6));
    public static final Group handle233 =GroupFactory.create(1121834667, new MenuActionHandler((byte) 10));
    public static final Group handle234 =GroupFactory.create(25795068, new MenuActionHandler((byte) 11));
    public static final Group handle235 =GroupFactory.create(-975260803, new MenuActionHandler((byte) 12));
    public static final Group handle236 =GroupFactory.create(-548001567, new MenuActionHandler((byte) 13));
    public static final Group handle237 =GroupFactory.create(-672375367, new MenuActionHandler((byte) 14));
    public static final Group handle238 =GroupFactory.create(-1702964280, new MenuActionHandler((byte) 15));
    public static final Group handle239 =GroupFactory.create(-136497186, new ComposeLabelLambda((byte) 8));
    public static final Group handle240 =GroupFactory.create(-619825744, new MenuActionHandler((byte) 16));
    public static final Group handle241 =GroupFactory.create(-1011487999, new MenuActionHandler((byte) 18));
    public static final Group handle242 =GroupFactory.create(-74455012, new ComposeLabelLambda((byte) 9));
    public static final Group handle243 =GroupFactory.create(-826004165, new ComposeLabelLambda((byte) 10));
    public static final Group handle244 =GroupFactory.create(66395121, new MenuActionHandler((byte) 19));
    public static final Group handle245 =GroupFactory.create(701473958, new MenuActionHandler((byte) 21));
    public static final Group handle246 =GroupFactory.create(1430980430, new ComposeLabelLambda((byte) 11));
    public static final Group handle247 =GroupFactory.create(1874028132, new MenuActionHandler((byte) 22));
    public static final Group handle248 =GroupFactory.create(-1909499863, new MenuActionHandler((byte) 23));
    public static final Group handle249 =GroupFactory.create(-1951329426, new MenuActionHandler((byte) 24));
    public static final Group handle250 =GroupFactory.create(1832851568, new MenuActionHandler((byte) 25));
    public static final Group handle251 =GroupFactory.create(1130255729, new MenuActionHandler((byte) 27));
    public static final Group handle252 =GroupFactory.create(1308295400, new MenuActionHandler((byte) 28));
    public static final Group handle253 =GroupFactory.create(346670185, new MenuActionHandler((byte) 29));
    /**
     * This is the last initializer, and it supplies ActionHandler byte 1. Class initialization
     * completes only after it returns, leaving all 254 fields assigned. If any create call or
     * constructor in the table throws, the first access fails with ExceptionInInitializerError.
     * Any later use of ConstantTable in the same class loader then gets NoClassDefFoundError,
     * which includes fields that were already assigned.
     */
    public static final Group handle254 =GroupFactory.create(-161477185, new ActionHandler((byte) 1));

}
