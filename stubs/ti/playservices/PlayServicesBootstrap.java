// Stand-in for the playservices module's bootstrap class: the runtime only registers it.
package ti.playservices;

public class PlayServicesBootstrap
{
}
