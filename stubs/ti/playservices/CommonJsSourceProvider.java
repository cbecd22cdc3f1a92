// Stand-in for the playservices module's CommonJS source provider: the runtime only registers it.
package ti.playservices;

public class CommonJsSourceProvider
{
}
