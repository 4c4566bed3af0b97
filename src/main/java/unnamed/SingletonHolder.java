/*
 * Holds two shared instances, both created when the class initializes.
 */
package unnamed;

public final class SingletonHolder {
   public static final SingletonHolder instance = new SingletonHolder();
   public static final SecondaryHolder helper = new SecondaryHolder();
}
