/*
 * Runs a Hadoop job from inDir to outDir with the given map and reduce task counts. nchcgrepR both
 * combines map output locally and reduces it. The job's wall-clock time is printed to stderr.
 */
package nchc.grep;

import org.apache.hadoop.fs.Path;
import org.apache.hadoop.io.Text;
import org.apache.hadoop.mapred.FileInputFormat;
import org.apache.hadoop.mapred.FileOutputFormat;
import org.apache.hadoop.mapred.JobClient;
import org.apache.hadoop.mapred.JobConf;

public class nchcgrep {

	public static void main(String[] args) { 
		
		// Four arguments are required; with fewer, the usage line is printed and no job is
		// submitted.
		if (args.length < 4 ) {
			System.out.println("nchcgrep <inDir> <outDir> <m> <r>");
			return;
		}
		JobConf conf = new JobConf(nchcgrep.class);
		conf.setJobName("NCHC grep");
	
		conf.setOutputKeyClass(Text.class);
		conf.setOutputValueClass(Text.class); 
		conf.setMapperClass(nchcgrepM.class);
		conf.setReducerClass(nchcgrepR.class);
		// Combined output is fed back through the same reducer, so nchcgrepR must accept its own
		// output as input.
		conf.setCombinerClass(nchcgrepR.class);
		
		FileInputFormat.setInputPaths(conf, args[0]);
		FileOutputFormat.setOutputPath(conf, new Path(args[1]));
		
		conf.setNumMapTasks(Integer.parseInt(args[2])); 
		conf.setNumReduceTasks(Integer.parseInt(args[3]));
		
		long st = System.nanoTime();
		
		try {
			// runJob blocks until the job ends; a failure is printed and the elapsed time is still
			// reported.
			JobClient.runJob(conf);
		} catch (Exception e) {
			e.printStackTrace();
		}
		long et = System.nanoTime() - st;
		// Nanoseconds divided by 1e9 give seconds, e.g. 2500000000 ns prints "2.5 sec".
		System.err.println((et/1000000000.0) + " sec" );
	}
}
