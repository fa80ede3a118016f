/**
 * The argument type of oneArgFunction.apply(int, Variable); nothing calls that form yet.
 */
public class Variable
{
}
