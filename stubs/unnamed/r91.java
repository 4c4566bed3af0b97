/* Other name of PickerLauncher (the stand-in for androidx's ActivityResultLauncher), under which ReviewSectionLambda takes the day export's file saver. */
package unnamed;

public class r91 extends PickerLauncher {
    public r91(Object contract, Object callback) {
        super(contract, callback);
    }
}
