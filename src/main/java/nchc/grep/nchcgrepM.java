/*
 * Emits one record per whitespace-separated token of a line, keyed by the token with the whole
 * line as value, so lines can be grouped by the words they contain.
 */
package nchc.grep;

import java.io.IOException;
import java.util.StringTokenizer;

import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.Mapper;
import org.apache.hadoop.mapred.OutputCollector;
import org.apache.hadoop.mapred.Reporter;

public class nchcgrepM extends MapReduceBase implements Mapper {

	public void map(Object key, Object value, OutputCollector output, Reporter reporter)
			throws IOException {

		String line = value.toString();
		StringTokenizer words = new StringTokenizer(line);
		while (words.hasMoreTokens()) {
			output.collect(new Text(words.nextToken()), new Text(line));
		}
	}

}
