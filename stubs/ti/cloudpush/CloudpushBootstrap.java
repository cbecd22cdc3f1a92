// Stand-in for the cloudpush module's bootstrap class: the runtime only registers it.
package ti.cloudpush;

public class CloudpushBootstrap
{
}
