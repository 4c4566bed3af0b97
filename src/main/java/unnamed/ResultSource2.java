package unnamed;

public interface ResultSource2 {

    SyncApiClient fetch();

}
